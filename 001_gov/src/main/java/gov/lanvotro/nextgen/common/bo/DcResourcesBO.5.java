package gov.lanvotro.nextgen.common.bo;

import com.ixbevia.ie.incomeaverage.vos.DateUtilities;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business object that merges unearned-income budget timelines and readies payment and expense
 * rows, linking each one to its parent unearned-income cargo.
 */
public class DcResourcesBO extends AbstractBO
{
  // 12/31/2999 (the year is counted from 1900, the month from 0)
  private static final Timestamp Y3K_AS_TIMESTAMP = new Timestamp(1099,11,31,0,0,0,0);
  
  protected ILog logger = (ILog) FwServiceFactory.getInstance().
		create(ILog.class);
  
  /**
   * RECEIVES THE DCUNEARNED INCOME BUDGET COLLECTION FROM THE DATABASE AND INTERMEDIATE 
   * COLLECTION AND RETURNS THE FINAL VERSION OF BUDGET COLLECTION FRO THE TIMELINE
   * @param budgetCollectionDB
   * @param budgetCollectionInt
   * @return budgetCollection
    */
    public DcUnearnedIncomeBudgetCollection 
    	transferIntValuesToBudgetCollectionDB(
    		DcUnearnedIncomeBudgetCollection budgetCollectionDB, 
    			DcUnearnedIncomeBudgetCollection budgetCollectionInt)
    				throws EDBCException
  {
    // Builds a new collection; neither argument is changed. For each database row, every
    // intermediate row with the same begin date (compared by date) takes its place, and a database
    // row with no match is kept. Intermediate rows whose dates are not in the database timeline
    // are dropped.
    DcUnearnedIncomeBudgetCollection budgetCollection 
    	= new DcUnearnedIncomeBudgetCollection();
    // With no database rows the result is all intermediate rows; with database rows but no
    // intermediate rows the result is empty.
    if (budgetCollectionDB != null && budgetCollectionDB.size() > 0)  
    {
      if (budgetCollectionInt != null && budgetCollectionInt.size() > 0)
      {
        DcUnearnedIncomeBudgetCargo[] budgetCollectionDBArray 
        	= (DcUnearnedIncomeBudgetCargo[]) budgetCollectionDB.
        	getResults();
        DcUnearnedIncomeBudgetCargo[] budgetCollectionIntArray 
        	= (DcUnearnedIncomeBudgetCargo[]) budgetCollectionInt.
        	getResults();
        for (DcUnearnedIncomeBudgetCargo dcUnearnedIncBudgetCargoDB : 
        	budgetCollectionDBArray)
        {
          boolean flag = false;        
          for (DcUnearnedIncomeBudgetCargo dcUnearnedIncBudgetCargoINT : 
          	budgetCollectionIntArray)
          {
            /* Check to see if Dates exists in the timeline from database*/
            if (DateComparisons.dateEqualsDateInTimestamp(
                DateComparisons.getTimestamp(dcUnearnedIncBudgetCargoDB.
                    getBudgetBeginDt()),
                    DateComparisons.getTimestamp(dcUnearnedIncBudgetCargoINT.
                        getBudgetBeginDt())))
            {
              flag=true;
              // Every matching intermediate row is added, so two intermediate rows with one begin
              // date both appear.
              budgetCollection.add(dcUnearnedIncBudgetCargoINT);
            }
          }
          /*if the date is not present in the intermediate Collection*/
          if(!flag)
          {
            budgetCollection.add(dcUnearnedIncBudgetCargoDB);
          }
        }
        return budgetCollection;
      }
      else
      {
        return budgetCollection;
      }
    }
    else
    {
      if (budgetCollectionInt != null && budgetCollectionInt.
      			getResultsSize() > 0)
      {
        budgetCollection.addAll(budgetCollectionInt);
      }
      return budgetCollection;
    }
  }
  
  /**
   * return DcUnearnedIncomeBudgetCollection
   * @param budgetCollectionFinal
   * @param budgetCollectionInt
   * @return DcUnearnedIncomeBudgetCollection
   * @throws EDBCException
   * @throws GenericRunTimeException
   * @throws GenericValidationException
   * @throws CloneNotSupportedException
   */
  public DcUnearnedIncomeBudgetCollection transferIntValuesToFinalColl
  								(DcUnearnedIncomeBudgetCollection budgetCollectionFinal
  				, DcUnearnedIncomeBudgetCollection budgetCollectionInt)
  					throws EDBCException, GenericRunTimeException
  								    , GenericValidationException, CloneNotSupportedException
 {
    // Joins the final timeline to the intermediate one. Months between the last final row and the
    // first intermediate row are filled with clones, and from the first intermediate begin date
    // on, the intermediate rows take over. Both arguments are expected in begin-date order.
    DcUnearnedIncomeBudgetCollection budgetCollection = new DcUnearnedIncomeBudgetCollection();
    if (budgetCollectionFinal != null && budgetCollectionFinal.size() > 0)
    {
      if (budgetCollectionInt != null && budgetCollectionInt.size() > 0)
      {
    	// Only the last final row and the first intermediate row decide the gap.
    	int sizeFinal = budgetCollectionFinal.size();
        int numberOfMnths = DateUtilities.monthsBetweenInclusiveBothMonth
        			(((DcUnearnedIncomeBudgetCargo)budgetCollectionFinal.get(sizeFinal-1)).getBudgetBeginDt(),
        					((DcUnearnedIncomeBudgetCargo)budgetCollectionInt.get(0)).getBudgetBeginDt());
        DcUnearnedIncomeBudgetCargo budCargo = budgetCollectionFinal.getResults(sizeFinal-1);
        // A count of 1 leaves the gap alone, so no row is closed or cloned.
        if(numberOfMnths > 1)
        {
        	// The last final row is closed at its own month end before it is used as the template,
        	// so each clone starts out with that end date and then gets its own.
        	budCargo.setBudgetEndDt(DateComparisons.getLastDayOfDate(budCargo.getBudgetBeginDt()));
        	// Adds numberOfMnths - 2 clones, at months +1 through +(numberOfMnths - 2) from the
        	// template. With a count of 4 and a template beginning in January, February and March
        	// rows are added.
        	for(int i=1 ; i<(numberOfMnths - 1) ; i++)
        	{
        		DcUnearnedIncomeBudgetCargo budCargoNew = new DcUnearnedIncomeBudgetCargo();
        		// Each clone copies every other value of the last final row; clone may throw
        		// CloneNotSupportedException. The new rows go into budgetCollectionFinal itself,
        		// so the caller's collection grows.
        		budCargoNew = (DcUnearnedIncomeBudgetCargo) budCargo.clone();
        		budCargoNew.setBudgetBeginDt(DateComparisons.getTimestamp((Date)
        											DateUtilities.addMonthsToDate(
        												budCargo.getBudgetBeginDt(), i)));
        		budCargoNew.setBudgetEndDt(DateComparisons.getLastDayOfDate(budCargoNew.getBudgetBeginDt()));
        		// Filling must come before the copy loop below, so that the filled months are
        		// copied into the result.
        		budgetCollectionFinal.add(budCargoNew);
        	}
        }
        DcUnearnedIncomeBudgetCargo budCargo1;
        budCargo1 = (DcUnearnedIncomeBudgetCargo) budgetCollectionInt.getResults(0);
        // Final rows are copied until the first one whose begin date equals the first intermediate
        // begin date. If none matches, every final row is kept.
        for (int car = 0; car < budgetCollectionFinal.size(); car++)
        {
          DcUnearnedIncomeBudgetCargo budCargoFinal = (DcUnearnedIncomeBudgetCargo) budgetCollectionFinal.
        																											getResults(car);
          if (DateComparisons.dateEqualsDateInTimestamp
          						(budCargoFinal.getBudgetBeginDt(), budCargo1.getBudgetBeginDt()))
          {
            break;
          } else
          {
            budgetCollection.add(budCargoFinal);
          }
        }
        // All intermediate rows follow, in their own order.
        for (int car = 0; car < budgetCollectionInt.size(); car++)
        {
          budgetCollection.add((DcUnearnedIncomeBudgetCargo) budgetCollectionInt.
          							getResults(car));
        }
        return budgetCollection;
      } else
      {
        return budgetCollection;
      }
    } else
    {
      if (budgetCollectionInt != null && budgetCollectionInt.
      					getResultsSize() > 0)
      {
        budgetCollection.addAll(budgetCollectionInt);
      }
      return budgetCollection;
    }
  }
  
  
  /**
   * This method will return boolean depending on entering 
   * income payment and expenses.
   * Returns true if the collection holds any payment, else false;
   * throws a validation error when a final payment amount is
   * entered without a final payment date.
   * @param cargo (DcUnearnedIncomeCargo)
   * @param paymentsArrayList (DcUnearnedPayExpensesCollection)
   * @return boolean
   * @throws GenericValidationException
   * @throws GenericRunTimeException
   * @throws Exception
   */
  public boolean checkIfEndDtFinalPayment(DcUnearnedIncomeCargo cargo,
      DcUnearnedPayExpensesCollection paymentsArrayList)
			throws GenericValidationException, GenericRunTimeException
								, Exception
  {
    // Validates the final payment fields of the parent cargo and reports whether the payment
    // collection has entries.
    if (logger.isLoggable(this, 7))
    {
      log(7,
          "DcResourcesBO-checkIfEndDtFinalPayment()-............ ");
      log(7,
          "Parent Cargo-end dt.: "
              + cargo.getEffEndDt());
    }
    boolean isFinalEntered = false;
    if (paymentsArrayList != null && cargo != null)
    {
      int size = paymentsArrayList.getResultsSize();
      if (logger.isLoggable(this, 7))
      {
        log(7,
            "DcResourcesBO-checkIfEndDtFinalPayment()-size- : "
                + size);
      }
      // Each pass reads only the parent cargo, so all passes reach the same outcome. Every branch
      // sets the flag, so the result is true whenever the collection has at least one entry, and
      // false for a null argument or an empty collection.
      for (int i = 0; i < size; i++)
      {
        paymentsArrayList.getResults(i);
        if (logger.isLoggable(this, 7))
        {
          log(7,
              "DcResourcesBO-checkIfEndDtFinalPayment()-getFinalPayAmt()- : "
                  + cargo.getFinalPayAmt());
        }
        if ("IR"
            .equalsIgnoreCase(cargo.getPaymentFrequencyCd()))
        {
          isFinalEntered = true;
        } 
        // A nonzero final amount needs a final payment date. This check runs only when the
        // collection has at least one entry.
        if (cargo.getFinalPayAmt() != 0.0)
        {
          isFinalEntered = true;
          if (cargo.getFinalPayDt() == null)
          {
            if (logger.isLoggable(this, 7))
            {
              log(7,
                  "DcResourcesBO-checkIfEndDtFinalPayment()-" +
                  "Eff. END DT. is NULL, while 'FINAL' payment is entered.......");
            }
            String[] str = new String[1];
            str[0] = new String("Effective End Date ");
            // Message 20797 is raised with the field label as its only parameter.
            throw getValidationException("20797", str);
          }
        } else
        {
          isFinalEntered = true;
        }
      }
    }
    if (logger.isLoggable(this, 7))
    {
      log(7,
          "DcResourcesBO-checkIfEndDtFinalPayment()-isFinalEntered : "
              + isFinalEntered);
    }
    return isFinalEntered;
  }
  
  /**
   * TO CHECK INTEGRITY WITH FINAL PAYMENT DATE
   * @param cargo
   * @param payExpenseCargo
   * @throws GenericValidationException
   * @throws GenericRunTimeException
   * @throws Exception
   */
  private void checkDateIntegrity(DcUnearnedIncomeCargo cargo,
  							DcUnearnedPayExpensesCargo payExpenseCargo)
			throws GenericValidationException, GenericRunTimeException, Exception
  {
	// Rejects a payment or expense dated strictly after the parent's final payment date. A row
	// dated on that same day passes.
	boolean paymentExpenseDtFlag = true;
    if (logger.isLoggable(this, 7))
    {
      log(7,
          "DcResourcesBO-checkIfEndDtFinalPayment()-Date Received "
              + payExpenseCargo.getPaymentExpenseDt()
              + "--EFF.BEG.DT." + cargo.getEffBeginDt()
              + "--EFF.END DT."
              + cargo.getFinalPayDt());
    }
    // A row with no date, with a null or zero amount, or a parent with no final payment date is
    // never rejected.
    if (payExpenseCargo.getPaymentExpenseDt() 
    		!= null)
    {
      if (cargo.getFinalPayDt() != null &&
    		 payExpenseCargo.getPaymentExpenseDt().after(cargo.getFinalPayDt()) 
    		  && payExpenseCargo.getPaymentExpenseAmt() != null  
    		  && payExpenseCargo.getPaymentExpenseAmt().doubleValue() != 0.0)
      {
    	 if (logger.isLoggable(this, 7))
         {
           log(7,
          "DcResourcesBO-checkIfEndDtFinalPayment()-Date Received "
        		  + payExpenseCargo.getPaymentExpenseDt().toString() + " is after "
        		  + cargo.getFinalPayDt().toString());
         }
    	paymentExpenseDtFlag = false;  
      }
    }
    if (!paymentExpenseDtFlag)
    {
      // The final payment date is formatted as MM/dd/yyyy to fill the single parameter of message
      // 21759.
      SimpleDateFormat sdf = new SimpleDateFormat(
          "MM/dd/yyyy");
      String[] params = new String[1];
      params[0] = sdf.format(cargo.getFinalPayDt());
      throw getValidationException("21759", params);
    }
  }
  
  /**
   * This method invokes checkDateIntegrity method to perform validation
   * @param parentCargo
   * @param tempDCRVACollLoaded
   * @param tempDCRVACollInsert
   * @param tempDCRVACollUpdate
   * @throws GenericValidationException
   * @throws GenericRunTimeException
   * @throws Exception
   */
  public void validationOnEffdates(DcUnearnedIncomeCargo parentCargo,
		  						  					DcUnearnedPayExpensesCollection tempDCRVACollLoaded,
		  						  					DcUnearnedPayExpensesCollection tempDCRVACollInsert,
		  						  					DcUnearnedPayExpensesCollection tempDCRVACollUpdate)
      throws GenericValidationException, GenericRunTimeException, Exception
  {
    // Only the inserted and updated rows are checked, inserted first. The loaded list is not read.
    // The first row that fails stops the check.
    DcUnearnedPayExpensesCargo[] DCPayLoadCargos = null;
    DcUnearnedPayExpensesCargo[] DCPayInsertCargos = null;
    DcUnearnedPayExpensesCargo[] DCPayUpdateCargos = null;
    try
    {
      //inserted list validation
      DCPayInsertCargos = (DcUnearnedPayExpensesCargo[]) tempDCRVACollInsert.getResults();
      int insertLen = DCPayInsertCargos.length;
      for (int i = 0; i < insertLen; i++)
      {
        if ((insertLen) > 0)
        {
          checkDateIntegrity(parentCargo, DCPayInsertCargos[i]);
        }
      }
      //updated list validation
      DCPayUpdateCargos = (DcUnearnedPayExpensesCargo[]) tempDCRVACollUpdate.getResults();
      int updateLen = DCPayUpdateCargos.length;
      for (int i = 0; i < updateLen; i++)
      {
        if ((updateLen) > 0)
        {
          checkDateIntegrity(parentCargo, DCPayUpdateCargos[i]);
        }
      }
    } catch (GenericValidationException ex)
    {
      // Validation errors are rethrown unchanged so that their message codes reach the caller.
      throw ex;
    } catch (Exception e)
    {
      if (getLogger().isLoggable(this, 7))
      {
        log(7,
            "Exceptin in preparePAYCollection method"
                + e.getMessage());
      }
      throw e;
    }
  }
  
  
  /**
   * TO process the expenses/payment  collection comprising of 
   *  a collections, such as Add,Update etc.
   * @param request
   * @param tempCargo
   * @param expenseCollHash
   * @param user
   * @param actionDate
   * @throws Exception
   */
  public boolean addUpdateExpenses(Map request, DcUnearnedIncomeCargo tempCargo,
			  										Map expenseCollHash, String user, Timestamp actionDate)
      throws Exception
  {
	boolean childFlag = false;
    if (logger.isLoggable(this, 7))
    {
      log(7, "beginning of method addUpdateExpenses in DCRESOURCESBO ");
    }
    try
    {
      // Processes child expenses, then records a case data change when the map has any ADD, UPDATE
      // or DELETE key.
      getFirstUIRecord(tempCargo);
      // The test is on key presence only; a key mapped to null still counts.
      if (expenseCollHash.containsKey("ADD") || expenseCollHash.containsKey("UPDATE")
          || expenseCollHash.containsKey("DELETE"))
      {
        childFlag = true;
        processExpenses(request, tempCargo, user);
      }
      if (childFlag)
      {
        // The cargo is placed in the request before updateCaseDataChange is called, so that call
        // can read it from the request.
        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
        DcCommonBO.updateCaseDataChange(request, tempCargo.getEffBeginDt() 
			                		,tempCargo.getEffEndDt() ,tempCargo.getReportDt(),user);
      }        
      // True only when child rows were processed and the case data change was recorded.
      return childFlag;
    } catch (Exception e)
    {
      if (logger.isLoggable(this, 7))
      {
        log(7, "Exception occured in addUpdateExpenses ---- DCRESOURCESBO"
            + e.getMessage());
      }
      throw e;
    }
  }
  
  /**
   * TO prepare the payment  collection 
   * @param PAYCollHash
   * @param tempCargo
   * @param user
   * @param actionDate
   * @throws Exception
   * @return paymentsArrayList 
   */
  public DcUnearnedPayExpensesCollection prepareInsertUpdatePayColl
  										(Map PAYCollHash, DcUnearnedIncomeCargo tempCargo,
  														String user, Timestamp actionDate)
      throws Exception
      {
    // Prepares payment rows (type "P") for saving in the order updated, inserted, loaded. A
    // missing map key is skipped, so the result is never null and may be empty.
    DcUnearnedPayExpensesCollection PAYUpdateColl = null;
    DcUnearnedPayExpensesCollection PAYInserColl = null;
    DcUnearnedPayExpensesCollection PAYLoadColl = null;
    DcUnearnedPayExpensesCargo[] DCPayUpdateCargos = null;
    DcUnearnedPayExpensesCargo[] DCPayInsertCargos = null;
    DcUnearnedPayExpensesCargo[] DCPayLoadCargos = null;
    DcUnearnedPayExpensesCollection paymentsArrayList 
    					= new DcUnearnedPayExpensesCollection();
    DcUnearnedPayExpensesCargo DCPayInsertCargo 
    					= new DcUnearnedPayExpensesCargo();
    try
    {
      if (PAYCollHash.get("PAYUPDATECOLL") != null)
      {
        PAYUpdateColl = (DcUnearnedPayExpensesCollection) PAYCollHash.get("PAYUPDATECOLL");
        DCPayUpdateCargos = (DcUnearnedPayExpensesCargo[]) PAYUpdateColl.getResults();
        for (int i = 0; i < DCPayUpdateCargos.length; i++)
        {
          if (DCPayUpdateCargos.length > 0)
          {
            // The cargo from the result array is changed in place, not copied here.
            DCPayInsertCargo =  DCPayUpdateCargos[i];
            DCPayInsertCargo.setChangeActionDt(actionDate);
            DCPayInsertCargo.setTimelySw(DcCommonBO.getTimelySwitch(
            			DCPayInsertCargo.getReportDt(), DCPayInsertCargo.getDiscoveryDt()));
            DCPayInsertCargo.setIndvId(tempCargo.getIndvId());
            DCPayInsertCargo.setVoidSw('N');
            DCPayInsertCargo.setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
            DCPayInsertCargo.setTypeCd("P");
            DCPayInsertCargo.setCreateUserId(user);
            DCPayInsertCargo.setUpdateUserId(user);
            // Updated rows get a unique transaction id of 0 but keep their archive date.
            DCPayInsertCargo.setUniqueTransId(0L);
            paymentsArrayList.add(DCPayInsertCargo);
          }
        }
      }
      if (PAYCollHash.get("PAYINSERTCOLL") != null)
      {
        PAYInserColl = (DcUnearnedPayExpensesCollection) PAYCollHash.get("PAYINSERTCOLL");
        DCPayInsertCargos = (DcUnearnedPayExpensesCargo[]) PAYInserColl.getResults();
        for (int i = 0; i < DCPayInsertCargos.length; i++)
        {
          if (DCPayInsertCargos.length > 0)
          {
            DCPayInsertCargo = new DcUnearnedPayExpensesCargo();
            DCPayInsertCargo =  DCPayInsertCargos[i];
            DCPayInsertCargo.setChangeActionDt(actionDate);
            DCPayInsertCargo.setTimelySw(DcCommonBO.getTimelySwitch(
            			DCPayInsertCargo.getReportDt(), DCPayInsertCargo.getDiscoveryDt()));
            DCPayInsertCargo.setIndvId(tempCargo.getIndvId());
            DCPayInsertCargo.setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
            DCPayInsertCargo.setTypeCd("P");
            DCPayInsertCargo.setVoidSw('N');
            DCPayInsertCargo.setCreateUserId(user);
            DCPayInsertCargo.setUpdateUserId(user);
            // Only inserted rows get the far-future archive date, and they keep their transaction
            // id.
            DCPayInsertCargo.setArchiveDt(this.Y3K_AS_TIMESTAMP);
            paymentsArrayList.add(DCPayInsertCargo);
          }
        }
      }
      if (PAYCollHash.get("PAYLOADCOLL") != null)
      {
        PAYLoadColl = (DcUnearnedPayExpensesCollection) PAYCollHash.get("PAYLOADCOLL");
        DCPayLoadCargos = (DcUnearnedPayExpensesCargo[]) PAYLoadColl.getResults();
        for (int i = 0; i < DCPayLoadCargos.length; i++)
        {
          if (DCPayLoadCargos.length > 0)
          {
            // The new instance is replaced at once by the array element, so the loaded row itself
            // is changed.
            DCPayInsertCargo = new DcUnearnedPayExpensesCargo();
            DCPayInsertCargo =  DCPayLoadCargos[i];
            // Loaded rows are only linked to the parent and typed. Action date, timely switch and
            // user ids stay as loaded.
            DCPayInsertCargo.setIndvId(tempCargo.getIndvId());
            DCPayInsertCargo.setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
            DCPayInsertCargo.setTypeCd("P");
            DCPayInsertCargo.setVoidSw('N');
            paymentsArrayList.add(DCPayInsertCargo);
          }
        }
      }
      return paymentsArrayList;
    } catch (Exception e)
    {
      if (logger.isLoggable(this, 7))
      {
        log(7,
            "Exception occured in prepareInsertUpdatePayColl ---- DCRESOURCESBO"
                + e.getMessage());
      }
      throw e;
    }
  }
  
  /**
   * TO prepare the Expenses  collection 
   * @param EXPCollHash
   * @param tempCargo
   * @param user
   * @param actionDate
   * @throws Exception
   * @return List expensesArrayList 
   */
  public List prepareInsertUpdateExpColl
  									(Map EXPCollHash, DcUnearnedIncomeCargo tempCargo,
  																	String user,
  																	Timestamp actionDate)
      throws Exception
  {
    // Does the same as prepareInsertUpdatePayColl for expense rows (type "E"), in the same order
    // and with the same rules for each list, and returns a plain List.
    DcUnearnedPayExpensesCollection EXPInserColl = null;
    DcUnearnedPayExpensesCollection EXPUpdateColl = null;
    DcUnearnedPayExpensesCollection EXPLoadColl = null;
    DcUnearnedPayExpensesCargo[] DCExpInsertCargos = null;
    DcUnearnedPayExpensesCargo[] DCExpUpdateCargos = null;
    DcUnearnedPayExpensesCargo[] DCExpLoadCargos = null;
    List expensesArrayList = new ArrayList();
    DcUnearnedPayExpensesCargo DCExpInsertCargo = new DcUnearnedPayExpensesCargo();
    try
    {
      if (EXPCollHash.get("EXPUPDATECOLL") != null)
      {
        EXPUpdateColl = (DcUnearnedPayExpensesCollection) EXPCollHash.get("EXPUPDATECOLL");
        DCExpUpdateCargos = (DcUnearnedPayExpensesCargo[]) EXPUpdateColl.getResults();
        for (int i = 0; i < DCExpUpdateCargos.length; i++)
        {
          if (DCExpUpdateCargos.length > 0)
          {
            DCExpInsertCargo =  DCExpUpdateCargos[i];
            DCExpInsertCargo.setChangeActionDt(actionDate);
            DCExpInsertCargo.setTimelySw(DcCommonBO.getTimelySwitch(
            			DCExpInsertCargo.getReportDt(), DCExpInsertCargo.getDiscoveryDt()));
            DCExpInsertCargo.setIndvId(tempCargo.getIndvId());
            DCExpInsertCargo.setVoidSw('N');
            DCExpInsertCargo.setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
            DCExpInsertCargo.setTypeCd("E");
            DCExpInsertCargo.setCreateUserId(user);
            DCExpInsertCargo.setUpdateUserId(user);
            DCExpInsertCargo.setUniqueTransId(0L);
            expensesArrayList.add(DCExpInsertCargo);
          }
        }
      }
      if (EXPCollHash.get("EXPINSERTCOLL") != null)
      {
        EXPInserColl = (DcUnearnedPayExpensesCollection) EXPCollHash.get("EXPINSERTCOLL");
        DCExpInsertCargos = (DcUnearnedPayExpensesCargo[]) EXPInserColl.getResults();
        for (int i = 0; i < DCExpInsertCargos.length; i++)
        {
          if (DCExpInsertCargos.length > 0)
          {
            DCExpInsertCargo = new DcUnearnedPayExpensesCargo();
            DCExpInsertCargo =  DCExpInsertCargos[i];
            DCExpInsertCargo.setChangeActionDt(actionDate);
            DCExpInsertCargo.setTimelySw(DcCommonBO.getTimelySwitch(
            			DCExpInsertCargo.getReportDt(), DCExpInsertCargo.getDiscoveryDt()));
            DCExpInsertCargo.setIndvId(tempCargo.getIndvId());
            DCExpInsertCargo.setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
            DCExpInsertCargo.setTypeCd("E");
            DCExpInsertCargo.setVoidSw('N');
            DCExpInsertCargo.setCreateUserId(user);
            DCExpInsertCargo.setUpdateUserId(user);
            DCExpInsertCargo.setArchiveDt(this.Y3K_AS_TIMESTAMP);
            expensesArrayList.add(DCExpInsertCargo);
          }
        }
      }
      if (EXPCollHash.get("EXPLOADCOLL") != null)
      {
        EXPLoadColl = (DcUnearnedPayExpensesCollection) EXPCollHash.get("EXPLOADCOLL");
        DCExpLoadCargos = (DcUnearnedPayExpensesCargo[]) EXPLoadColl.getResults();
        for (int i = 0; i < DCExpLoadCargos.length; i++)
        {
          if (DCExpLoadCargos.length > 0)
          {
            DCExpInsertCargo = new DcUnearnedPayExpensesCargo();
            DCExpInsertCargo =  DCExpLoadCargos[i];
            DCExpInsertCargo.setIndvId(tempCargo.getIndvId());
            DCExpInsertCargo.setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
            DCExpInsertCargo.setTypeCd("E");
            DCExpInsertCargo.setVoidSw('N');
            expensesArrayList.add(DCExpInsertCargo);
          }
        }
      }
      return expensesArrayList;
    } catch (Exception e)
    {
      if (logger.isLoggable(this, 7))
      {
        log(7,
            "Exception occured in prepareInsertUpdateExpColl ---- DCRESOURCESBO"
                + e.getMessage());
      }
      throw e;
    }
  }
  
}
