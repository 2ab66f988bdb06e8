package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class DcResourcesBO extends AbstractBO {

   
    /**
     * Turns the posted expense table rows into a map with ADD, UPDATE and DELETE lists of expense
     * cargos for one individual. Update and delete cargos pick up keys from nativePayCargoArray.
     * If no rows were posted, the returned map is empty and has none of the three keys.
     */
    public Map processDynaDataForExpenses(Map request, DcUnearnedPayExpensesCargo[] nativePayCargoArray, Map timestampMap, long indvId) throws Exception {
        List addListOfExpenseCargos=new ArrayList();
        List updateListOfExpenseCargos=new ArrayList();
        List deleteListOfExpenseCargos=new ArrayList();

        HashMap completeMapOfExpenseCargos=new HashMap();

        DcUnearnedPayExpensesCargo unearnedPayCargo = null;

        String form2dynaTableResultVal=null;
        ArrayList form2dynaTableResultValList=new ArrayList();


        // The request value is a single String when one row is posted and a String[] when several
        // are.
        if (request.get("form2dynaTableResult") != null) {
            if (request.get("form2dynaTableResult") instanceof java.lang.String) {
              form2dynaTableResultVal = (String) request.get("form2dynaTableResult");
              form2dynaTableResultValList.add(form2dynaTableResultVal);
            } else if (request.get("form2dynaTableResult") instanceof java.lang.String[]) {
              String[] form2dynaTableResultArray=( String[])(String[]) request.get("form2dynaTableResult");
              if (form2dynaTableResultArray != null && form2dynaTableResultArray.length > 0) {
                for(int i=0; i<form2dynaTableResultArray.length; i++){
                  form2dynaTableResultValList.add(form2dynaTableResultArray[i]);
                }
              }
            }
          }

        List listOfExpectedTokens=new ArrayList();
        // Amount cells are keyed timestamp0 through timestamp12, which is 13 keys. Keys outside
        // the list built here are ignored in both passes.
        for(int l=0;l<13 ;l++){
          listOfExpectedTokens.add("timestamp"+l);
        }
        listOfExpectedTokens.add("TABACT");
        listOfExpectedTokens.add("expensesVerification");
        listOfExpectedTokens.add("expenseType");
        listOfExpectedTokens.add("numberOfMonths");
        listOfExpectedTokens.add("finalExpenseDate");

        if (form2dynaTableResultValList != null && form2dynaTableResultValList.size() > 0) {
          String verfCd=null;
          String expenseType=null;
          String noOfMonths=null;
          Date date=null;


          // These flags and the shared field values are declared outside the row loop. A row that
          // omits TABACT, or one of the shared fields, keeps whatever the previous row set.
          boolean isAdd=false;
          boolean isUpdate=false;
          boolean isDelete=false;

            for(int i=0;i<form2dynaTableResultValList.size();i++)
            {
              String singleForm2dynaTableResultValue=null;
              singleForm2dynaTableResultValue=(String)form2dynaTableResultValList.get(i);
              StringTokenizer form2dynaTableResultValSplitWithOr =null;
              String token=null;
              String[] finalVal =null;
              // First pass: read the row action and the shared field values
              if(singleForm2dynaTableResultValue!=null){
                form2dynaTableResultValSplitWithOr= new StringTokenizer(singleForm2dynaTableResultValue,"|");
                while(form2dynaTableResultValSplitWithOr.hasMoreTokens()){
                  token=form2dynaTableResultValSplitWithOr.nextToken();
                  finalVal=  token.split("=");
                  // A token with nothing after "=" splits into one element, so an empty cell is
                  // skipped and makes no cargo. Only the text before a second "=" is kept as the
                  // value.
                  if(finalVal!=null && finalVal.length>=2){
                    if(listOfExpectedTokens.contains(finalVal[0])){
                      if(finalVal[0].equals("TABACT")){
                        if(finalVal[1].equals("D")){
                          isUpdate=false;
                          isDelete=true;
                          isAdd=false;
                        }else if(finalVal[1].equals("U")){
                          isUpdate=true;
                          isDelete=false;
                          isAdd=false;
                        }else if(finalVal[1].equals("I")){
                          isUpdate=false;
                          isDelete=false;
                          isAdd=true;
                        }else if(finalVal[1].equals("L")){
                          isUpdate=true;
                          isDelete=false;
                          isAdd=false;
                        }
                      }
                      if(finalVal[0].equals("expensesVerification")){
                        verfCd=finalVal[1];
                      }

                      if(finalVal[0].equals("expenseType")){
                        expenseType=finalVal[1];
                      }
                      if(finalVal[0].equals("numberOfMonths")){
                          noOfMonths=finalVal[1];
                      }
                      if(finalVal[0].equals("finalExpenseDate")){
                        String ts=finalVal[1];
                          // Only a yyyy-MM-dd value sets the final expense date. Any other format
                          // leaves the earlier value, which may be null, in place.
                          if(ts!=null && checkDate(ts))
                        {
                          SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                          request.get("finalExpenseDate");
                          date = (Date)dateFormat.parse(ts);
                            }
                      }
                    }
                  }
                }
              }

              // Second pass: build one expense cargo per timestamp amount
              singleForm2dynaTableResultValue=(String)form2dynaTableResultValList.get(i);
              if(singleForm2dynaTableResultValue!=null){
                form2dynaTableResultValSplitWithOr= new StringTokenizer(singleForm2dynaTableResultValue,"|");
                while(form2dynaTableResultValSplitWithOr.hasMoreTokens()){
                  token=form2dynaTableResultValSplitWithOr.nextToken();
                  finalVal=  token.split("=");
                  if(finalVal!=null && finalVal.length>=2){
                    if(listOfExpectedTokens.contains(finalVal[0])){
                      // Any expected key not handled here is one of timestamp0 to timestamp12.
                      // Each one with a value yields one cargo carrying the shared fields read in
                      // the first pass. The first pass exists so those fields apply even when they
                      // come after the amounts in the row string.
                      if(!finalVal[0].equals("TABACT") && !"expensesVerification".equals(finalVal[0]) && !"expenseType".equals(finalVal[0]) && !"numberOfMonths".equals(finalVal[0]) && !"finalExpenseDate".equals(finalVal[0])){
                        unearnedPayCargo=new DcUnearnedPayExpensesCargo();
                        // The value must parse as a number, or a NumberFormatException ends the
                        // whole call.
                        Double paymtAmt=new Double(finalVal[1]);
                        unearnedPayCargo.setPaymentExpenseAmt(paymtAmt);
                        // The payment date comes from timestampMap under the same timestampN key.
                        // It is null when the map has no entry for that key.
                        unearnedPayCargo.setPaymentExpenseDt((Timestamp)timestampMap.get(finalVal[0]));
                        unearnedPayCargo.setPaymentExpenseVrfCd(verfCd);
                          unearnedPayCargo.setNumberOfMonthsToCoverCd(noOfMonths);
                        if(date!=null){
                          unearnedPayCargo.setFinalExpenseDt(new Timestamp(date.getTime()));
                        }
                        unearnedPayCargo.setPaymentExpenseTypeCd(expenseType);
                        unearnedPayCargo.setIndvId(indvId);
                        unearnedPayCargo.setTypeCd("E");
                        unearnedPayCargo.setChangeActionDt(FwCalendar.getInstance().getDate().getTimestamp());
                        if(isAdd){
                          addListOfExpenseCargos.add(unearnedPayCargo);
                        }
                        else if(isUpdate){
                          updateListOfExpenseCargos.add(unearnedPayCargo);
                        }
                        else if(isDelete){
                          deleteListOfExpenseCargos.add(unearnedPayCargo);
                        }
                      }
                    }
                  }
                }
              }
          }
          ArrayList finalDeleteListOfNativeAmericanPaymentCargos=new ArrayList();
          if(deleteListOfExpenseCargos!=null && deleteListOfExpenseCargos.size()>0){
            for(int j=0; j<deleteListOfExpenseCargos.size(); j++){
              DcUnearnedPayExpensesCargo nativePayCargoFromEditScreen=(DcUnearnedPayExpensesCargo)deleteListOfExpenseCargos.get(j);
              Timestamp expenseDateFromEditScreen=nativePayCargoFromEditScreen.getPaymentExpenseDt();
              DcUnearnedPayExpensesCargo nativePayCargoFromDB=null;
              Timestamp expenseDateFromDB=null;
              if(nativePayCargoArray!=null && nativePayCargoArray.length>0){
                for(int k=0; k<nativePayCargoArray.length; k++){
                  nativePayCargoFromDB=(DcUnearnedPayExpensesCargo)nativePayCargoArray[k];
                  expenseDateFromDB=nativePayCargoFromDB.getPaymentExpenseDt();
                  // Both cargos need a non-null type code and payment date here, or a
                  // NullPointerException is thrown.
                  if(nativePayCargoFromEditScreen.getPaymentExpenseTypeCd().equals(nativePayCargoFromDB.getPaymentExpenseTypeCd())){
                    // Edit rows are paired with stored rows by expense type and the calendar month
                    // and year of the payment date; the day and time are ignored. The first stored
                    // row that matches wins, and its keys, audit fields and change timestamp are
                    // copied so the delete acts on that stored row.
                    if(expenseDateFromEditScreen.getMonth()==expenseDateFromDB.getMonth() && expenseDateFromEditScreen.getYear()==expenseDateFromDB.getYear()){
                      nativePayCargoFromEditScreen.setHistorySeq(nativePayCargoFromDB.getHistorySeq());
                      nativePayCargoFromEditScreen.setUnearnedSeqNum(nativePayCargoFromDB.getUnearnedSeqNum());
                      nativePayCargoFromEditScreen.setIndvId(nativePayCargoFromDB.getIndvId());
                      nativePayCargoFromEditScreen.setPayExpSeqNum(nativePayCargoFromDB.getPayExpSeqNum());
                      nativePayCargoFromEditScreen.setCreateDt(nativePayCargoFromDB.getCreateDt());
                      nativePayCargoFromEditScreen.setCreateUserId(nativePayCargoFromDB.getCreateUserId());
                      nativePayCargoFromEditScreen.setTypeCd(nativePayCargoFromDB.getTypeCd());
                      nativePayCargoFromEditScreen.setArchiveDt(nativePayCargoFromDB.getArchiveDt());
                      nativePayCargoFromEditScreen.setUniqueTransId(nativePayCargoFromDB.getUniqueTransId());
                      nativePayCargoFromEditScreen.setChangeActionDt(nativePayCargoFromDB.getChangeActionDt());
                      // The void switch marks the copied row as deleted. Update rows below get the
                      // same key copy without it.
                      nativePayCargoFromEditScreen.setVoidSw('Y');
                      break;
                    }
                  }
                }
              }
              // A delete row with no matching stored row is still returned, without stored keys.
              finalDeleteListOfNativeAmericanPaymentCargos.add(nativePayCargoFromEditScreen);
            }
          }
          finalDeleteListOfNativeAmericanPaymentCargos.size();

          ArrayList finalUpdateListOfNativeAmericanPaymentCargos=new ArrayList();
          DcUnearnedPayExpensesCargo nativePayCargoFromDB=null;
          if(updateListOfExpenseCargos!=null && updateListOfExpenseCargos.size()>0){
            for(int j=0; j<updateListOfExpenseCargos.size(); j++){
              DcUnearnedPayExpensesCargo nativePayCargoFromEditScreen=(DcUnearnedPayExpensesCargo)updateListOfExpenseCargos.get(j);
              Timestamp expenseDateFromEditScreen=nativePayCargoFromEditScreen.getPaymentExpenseDt();
              Timestamp expenseDateFromDB=null;
              if(nativePayCargoArray!=null && nativePayCargoArray.length>0){
                for(int k=0; k<nativePayCargoArray.length; k++){
                  nativePayCargoFromDB=(DcUnearnedPayExpensesCargo)nativePayCargoArray[k];
                  expenseDateFromDB=nativePayCargoFromDB.getPaymentExpenseDt();
                  if(nativePayCargoFromDB.getPaymentExpenseTypeCd().equals(nativePayCargoFromEditScreen.getPaymentExpenseTypeCd())){
                    if(expenseDateFromEditScreen.getMonth()==expenseDateFromDB.getMonth() && expenseDateFromEditScreen.getYear()==expenseDateFromDB.getYear()){
                      nativePayCargoFromEditScreen.setHistorySeq(nativePayCargoFromDB.getHistorySeq());
                      nativePayCargoFromEditScreen.setIndvId(nativePayCargoFromDB.getIndvId());
                      nativePayCargoFromEditScreen.setUnearnedSeqNum(nativePayCargoFromDB.getUnearnedSeqNum());
                      nativePayCargoFromEditScreen.setTypeCd(nativePayCargoFromDB.getTypeCd());
                      nativePayCargoFromEditScreen.setArchiveDt(nativePayCargoFromDB.getArchiveDt());
                      nativePayCargoFromEditScreen.setCreateDt(nativePayCargoFromDB.getCreateDt());
                      nativePayCargoFromEditScreen.setCreateUserId(nativePayCargoFromDB.getCreateUserId());
                      nativePayCargoFromEditScreen.setPayExpSeqNum(nativePayCargoFromDB.getPayExpSeqNum());
                      nativePayCargoFromEditScreen.setUniqueTransId(nativePayCargoFromDB.getUniqueTransId());
                      nativePayCargoFromEditScreen.setChangeActionDt(nativePayCargoFromDB.getChangeActionDt());
                      break;
                    }
                  }
                }
              }
              finalUpdateListOfNativeAmericanPaymentCargos.add(nativePayCargoFromEditScreen);
            }
          }
          // The UPDATE and DELETE lists hold the same cargo objects that were built from the rows,
          // now carrying the copied keys.
          completeMapOfExpenseCargos.put("ADD",addListOfExpenseCargos);
          completeMapOfExpenseCargos.put("UPDATE",finalUpdateListOfNativeAmericanPaymentCargos);
          completeMapOfExpenseCargos.put("DELETE",finalDeleteListOfNativeAmericanPaymentCargos);
        }

        return completeMapOfExpenseCargos;
    }

	/**
     * Select unearned type of payment expense records.
     * @param incomeCargo
     * @return nativePayCargoArray
     * @throws GenericRunTimeException
     */
    public DcUnearnedPayExpensesCargo[] fetchPayExpensesCargos(DcUnearnedIncomeCargo incomeCargo) throws GenericRunTimeException {

	DcUnearnedPayExpensesCargo[] nativePayCargoArray=null;
        DcUnearnedPayExpensesCollection nativePayColl = new DcUnearnedPayExpensesCollection();
        Timestamp effBeginDt=incomeCargo.getFirstPaymentDt();
        GregorianCalendar cal=new GregorianCalendar();
        cal.setTimeInMillis(effBeginDt.getTime());
        // The query window runs from the first payment date to the last day of the month before
        // the same month one year later. A first payment on the 15th of March gives an end on the
        // last day of the following February. The time of day is kept from the first payment.
        cal.add(cal.YEAR,1);
        cal.set(cal.DAY_OF_MONTH,1);
        cal.add(cal.DAY_OF_MONTH,-1);

        Object[]params={effBeginDt,new Timestamp(cal.getTimeInMillis()),incomeCargo.getUnearnedSeqNum(),incomeCargo.getIndvId()};

        try{
            nativePayCargoArray = (DcUnearnedPayExpensesCargo[]) nativePayColl.select(
                    "fetchPayExpenseRecords", params);
        }catch(FrameworkException e){
                // Framework and application failures are rethrown unchecked.
                throw new GenericRunTimeException(e);
        }catch(ApplicationException ae){
                throw new GenericRunTimeException(ae);
        }
        return nativePayCargoArray;
      }

    /**
     * Update the unearned payment expenses.
     * @param request
     * @param incomeCargo
     * @throws Exception
     */
    public void processExpenses(Map request,DcUnearnedIncomeCargo incomeCargo,String user) throws Exception {
        	Debug.println("Start of processExpenses -- DcResourcesBO");
                  request.get("STORED_OBJECT");
                  DcUnearnedPayExpensesCollection resrcExpenseColl = new DcUnearnedPayExpensesCollection();
                  try{
                          HashMap nativeAmericanMap=null;
                          // A map posted in the request takes precedence over the one kept in the
                          // stored object.
                          if(((HashMap) request.get("expenseDynaMap")) !=null)
                          {
                              nativeAmericanMap=(HashMap) request.get("expenseDynaMap");
                          }
                          else if(request.get("STORED_OBJECT") !=null && ((HashMap)request.get("STORED_OBJECT")).get("EXPENSE_DYNA_MAP")!=null){
                              nativeAmericanMap=(HashMap)((HashMap)request.get("STORED_OBJECT")).get("EXPENSE_DYNA_MAP");
                          }

                          if(nativeAmericanMap!=null && nativeAmericanMap.size()>0){
                                  List deleteList=(List)nativeAmericanMap.get("DELETE");
                                  if(deleteList !=null && deleteList.size()>0){
                                          for(int i=0;i<deleteList.size();i++){
                                                  DcUnearnedPayExpensesCargo nativePayCargo=(DcUnearnedPayExpensesCargo)deleteList.get(i);
                                                  nativePayCargo.setUnearnedSeqNum(incomeCargo.getUnearnedSeqNum());
                                                  // The void switch and type code are set again here,
                                                  // so DELETE cargos are written as voided even if
                                                  // they did not come from processDynaDataForExpenses.
                                                  nativePayCargo.setVoidSw('Y');
                                                  nativePayCargo.setTypeCd("E");

                                          }
                                          // Deletes, then updates, then adds are combined into one
                                          // collection and written in a single update call.
                                          resrcExpenseColl.addAll(deleteList);
                                  }

                                  List updateList=(List)nativeAmericanMap.get("UPDATE");
                                  if(updateList !=null && updateList.size()>0){
                                          for(int i=0;i<updateList.size();i++){
                                                  DcUnearnedPayExpensesCargo nativePayCargo=(DcUnearnedPayExpensesCargo)updateList.get(i);
                                                  nativePayCargo.setUnearnedSeqNum(incomeCargo.getUnearnedSeqNum());
                                                  nativePayCargo.setTypeCd("E");
                                          }
                                          resrcExpenseColl.addAll(updateList);
                                  }

                                  List addList=(List)nativeAmericanMap.get("ADD");
                                  DcUnearnedPayExpensesCollection nativePayAddColl = new DcUnearnedPayExpensesCollection();
                                  if(addList !=null && addList.size()>0){
                                          for(int i=0;i<addList.size();i++){
                                                  DcUnearnedPayExpensesCargo nativePayCargo=(DcUnearnedPayExpensesCargo)addList.get(i);
                                                  nativePayCargo.setUnearnedSeqNum(incomeCargo.getUnearnedSeqNum());
                                                  nativePayCargo.setTypeCd("E");
                                          }
                                          resrcExpenseColl.addAll(addList);
                                  }

                                  nativePayAddColl.update(resrcExpenseColl);

                          }

                  }catch(Exception e){
                      if ( getLogger().isLoggable(this, 7) ) {
                          log(7, "Exception in processExpenses()" + e.getMessage());
                      }
                      throw e;
                  }
                  Debug.println("End of processExpenses -- DcResourcesBO");
          }
		  
	private String reformatDate(String fieldValues) 
	{
		if (!checkDate(fieldValues))
		{
			// Converts M/D/yyyy or MM/DD/yyyy to yyyy-MM-dd, padding one-digit parts. For example,
			// 3/7 with a four-digit year becomes year-03-07. Input without two slashes throws
			// ArrayIndexOutOfBoundsException.
			String date[] = fieldValues.split("\\/");
	    	if (date[0].length() == 1)
	    		date[0] = "0" + date[0];
			if (date[1].length() == 1)
	    		date[1] = "0" + date[1];
			fieldValues = date[2] + "-" + date[0] + "-" + date[1];
		}
		return fieldValues;

	}
	public boolean checkDate(String dateToCheck)
	{
		// Checks only the digit layout, so 9999-99-99 passes. A null argument throws
		// NullPointerException.
		return dateToCheck.matches("[0-9][0-9][0-9][0-9]-[0-9][0-9]-[0-9][0-9]");
	}
	
	/**
	 * To set the Expenses for the DynaTable --
	 * @param nativePayCargoArray
	 * @param sessionObject
	 * @param timestampMap
	 * @param resourcesBO
	 * @param request
	 * @param dynaList
	 * @param incomeCargo
	 * @return the expense cargos
	 * @throws Exception
	 */
	 public 	DcUnearnedPayExpensesCargo[]	setDcUnearnedPayExpenseObject(DcUnearnedPayExpensesCargo[] nativePayCargoArray,Map sessionObject,Map timestampMap,DcResourcesBO resourcesBO,Map request,List dynaList,DcUnearnedIncomeCargo incomeCargo) throws Exception {

		                     HashMap storedObject =null;
		                     if(request.get("STORED_OBJECT") !=null){
		                    	 storedObject = (HashMap) request.get("STORED_OBJECT");
		                     }
		                      try {
			                        if (sessionObject != null){

			                                      ArrayList addList=(ArrayList)sessionObject.get("ADD");
			                                      ArrayList updateList=(ArrayList)sessionObject.get("UPDATE");
			                                      sessionObject.get("DELETE");
			                                      int addListSize=0;
			                                      int updateListSize=0;
			                                      int totalSize=0;
			                                      if(addList !=null && addList.size()>0){
			                                    	  addListSize=addList.size();
			                                    	  }
			                                      if(updateList !=null && updateList.size()>0){
			                                    	    updateListSize=updateList.size();
			                                    	  }

			                                      totalSize=addListSize+updateListSize;

			                                      int tempSize=0;
		                    	                      // When session data exists, the array holds the ADD
		                    	                      // cargos followed by the UPDATE cargos. DELETE
		                    	                      // cargos are left out.
		                    	                      nativePayCargoArray= new DcUnearnedPayExpensesCargo[totalSize];

			                                      if(addListSize !=0 && totalSize !=0){
			                                         for(int i=0;i<addList.size();i++){
			                                    	        DcUnearnedPayExpensesCargo object =(DcUnearnedPayExpensesCargo) addList.get(i);
			                                    	        nativePayCargoArray[i]=object;
			                                    	        tempSize++;
			                                    	     }
			                                      }

			                                       if(updateListSize !=0 && totalSize !=0){
			                                          for(int i=0;i<updateList.size();i++){
			                                    	        DcUnearnedPayExpensesCargo object =(DcUnearnedPayExpensesCargo) updateList.get(i);
			                                    	        nativePayCargoArray[tempSize]=object;
				                                    	tempSize++;
			                                    	      }
			                                       }

              // The table data is rebuilt only when the array is non-empty and a stored object
              // exists. Otherwise the earlier table data stays in place.
              if(nativePayCargoArray != null && nativePayCargoArray.length >0 && storedObject !=null){
                 dynaList =	setPaymentExpDynaformatData(nativePayCargoArray,timestampMap);
                  storedObject.put("EXPENSES_DYNATABLE_OBJECT",dynaList);
                  request.put("dynaTableLoadData",dynaList);
             }
             // Whenever a stored object exists, its EXPENSE_DYNA_LIST is returned instead of the
             // array built above. That list may be null.
             if(storedObject !=null)  
                   nativePayCargoArray=(DcUnearnedPayExpensesCargo[])(DcUnearnedPayExpensesCargo[])storedObject.get("EXPENSE_DYNA_LIST");
            }
            else{
                     // With no session data, expenses are loaded from the database for the
                     // one-year window, and the table data is built from them.
                     nativePayCargoArray	=fetchPayExpensesCargos(incomeCargo);
                     dynaList =	setPaymentExpDynaformatData(nativePayCargoArray,timestampMap);
                     if(storedObject !=null)  
                     storedObject.put("EXPENSES_DYNATABLE_OBJECT",dynaList);
                     request.put("dynaTableLoadData",dynaList);
              }

                  }
                     catch(Exception te){
             	  Debug.println("***** Exception occurred in setPaymentExpDynaformatData() from DcResourcesBO *****",te);
             	  // Any failure is wrapped as an unchecked exception.
             	  throw new GenericRunTimeException(te);
             	   }
         return nativePayCargoArray;
        }	

}
