package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcPayProjectionsHelper;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.util.Date;

/**
 * Merges recomputed employment budget records with the ones already stored for the same individual
 * and employment sequence, and works out the pay window for SA/QA frequencies. A non-null conn
 * selects the batch path for database access.
 */
public class DcPayExpBudgetingBO  extends 
                                  AbstractBO implements 
                                                     IBudgeting 
{

  private Connection conn = null;
  private DcBudgetSortInitializer initializer = null;
  private DcPayProjectionsHelper projHelper = null;


  /**
   * Loads the stored budgets for parentCargo and merges them into recomputedBudgetColl, which is
   * changed in place and returned.
   */
  private DcEmploymentBudgetCollection findAndUpdateBudgetRecords(DcEmploymentBudgetCollection recomputedBudgetColl,
                                                                  DcEmploymentCargo parentCargo,
                                                                  String user) throws GenericRunTimeException, Exception {
  
    final String methodName = "DcPayExpBudgetingBO-findAndUpdateBudgetRecords()-";
    DcEmploymentBudgetCargo[] budgetCargoArr = null;
    try {
      if (getLogger().isLoggable(this,7)) {
        log(7, methodName + " parentCargo :" + parentCargo);
      }
      //Retrieve any existing records
      budgetCargoArr = retrieveBudgetedCargos(parentCargo);
      if (getLogger().isLoggable(this,7)) {
        log(7, methodName + " budgetCargoArr :" + budgetCargoArr);
      }
      //update logic for different modes
      recomputedBudgetColl = updateProcessForModes(budgetCargoArr, recomputedBudgetColl, user);
      if (getLogger().isLoggable(this,7)) {
        log(7, methodName + " recomputedBudgetColl-size :" + recomputedBudgetColl.size());
      }
      return recomputedBudgetColl;
    }    
    catch (Exception ex) {
      if (getLogger().isLoggable(this,7)) {
        log(7, methodName + " e x : " + ex.getMessage());
        log(7, initializer.helper.dumpStackTrace(ex));
      }
      // Only the message survives into the GenericRunTimeException; the original type and stack
      // reach the log only at level 7.
      throw new GenericRunTimeException(ex.getMessage());
    }

  }

  
 private DcEmploymentBudgetCargo updateExistingRecordValues(DcEmploymentBudgetCargo dbBudgetCargo, 
                                                            DcEmploymentBudgetCargo newlyPopulatedCargo,
                                                            boolean isAfter,
                                                            boolean setCertificationPayDts) throws GenericRunTimeException, Exception {
 
   final String methodName = "DcPayExpBudgetingBO-updateExistingRecordValues()-";
   if (getLogger().isLoggable(this,7)) {
     log(7, methodName + " dbBudgetCargo : " + dbBudgetCargo);
     log(7, methodName + " newlyPopulatedCargo : " + newlyPopulatedCargo);
     log(7, methodName + " paymentsExpected_PR : " + initializer.paymentsExpected_PR); 
     log(7, methodName + " paymentsReceived_PR : " + initializer.paymentsReceived_PR);
     log(7, methodName + " isAfter : " + isAfter);
     log(7, methodName + " setCertificationPayDts : " + setCertificationPayDts); 
   }
   // Only the update user, update time and end date are copied; every other field, including the
   // keys, stays as stored.
   dbBudgetCargo.setUpdateUserId(newlyPopulatedCargo.getUpdateUserId());
   dbBudgetCargo.setUpdateDt(new java.sql.Timestamp(new java.util.Date().getTime()));
   
      // A null end date in the recomputed record clears the stored end date.
      if (newlyPopulatedCargo.getBudgetEndDt() == null){
        dbBudgetCargo.setBudgetEndDt(null);
      }
      else{
        dbBudgetCargo.setBudgetEndDt(newlyPopulatedCargo.getBudgetEndDt());        
      } 
   
   if (getLogger().isLoggable(this,7)) {
     log(7, methodName + " AFTER UPDATED WITH NEW VALUES : dbBudgetCargo : " + dbBudgetCargo);
   }
     
   return dbBudgetCargo;
}
 
private void updateBudgetedRecords(DcEmploymentBudgetCollection coll) throws GenericValidationException, GenericRunTimeException, Exception {
  
  final String methodName = "DcPayExpBudgetingBO-updateBudgetedRecords()-";
  DcEmploymentBudgetCollection col = null;
  int collSize = 0;  
  
try {
  
  // A null collection updates nothing.
  if (coll != null){    
    collSize = coll.size();
    
    if (getLogger().isLoggable(this,7)) {
      log(7, methodName + " BEFORE UPDATE : coll.size() : " + coll.size());
    }
    // One reusable collection holds a single cargo per update and is cleared after each one, so
    // each update call sees exactly one record.
    col = new DcEmploymentBudgetCollection();
    
    // Loop thru the DcEmploymentBudgetCollection object and update each cargo one at a time.
    for (int v = 0; v < collSize; v++) {
      if (getLogger().isLoggable(this,7)) {
          log(7, methodName + v + "EMP-SENT-cargo : " + (DcEmploymentBudgetCargo)coll.get(v));
      }
        col.setCargo((DcEmploymentBudgetCargo)coll.get(v));
        col.update(col); 
      if (getLogger().isLoggable(this,7)) {
          log(7, methodName + v + "UPDATED-cargo : " + coll.getCargo());
      }
      col.clear();
    }
    
    if (getLogger().isLoggable(this,7)) {
      log(7, methodName + "-++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");    
    }
    
  }
}
  catch (GenericValidationException tiersVEx) {
    if (getLogger().isLoggable(this,7)) {
      log(7, "DcPayExpBudgetingBO-updateBudgetedRecords()-tiersVEx: " + tiersVEx.getMessage());      
    }
    log(7, initializer.helper.dumpStackTrace(tiersVEx)); 
    throw tiersVEx;
  }
  catch (Exception ex) {
    if (getLogger().isLoggable(this,7)) {
      log(7, initializer.helper.dumpStackTrace(ex)); 
      log(7, "DcPayExpBudgetingBO-updateBudgetedRecords()-ex : " + ex.getMessage());
    }
    throw new GenericRunTimeException(ex.getMessage());
  }
  
}
 
private Object[] thisRecordExists(DcEmploymentBudgetCargo dbBudgetCargo,
                                  DcEmploymentBudgetCollection recomputedBudgetColl) throws GenericValidationException, GenericRunTimeException, Exception {
  
  final String methodName = "DcPayExpBudgetingBO-thisRecordExists()-";
  // Result layout: [0] Boolean found, [1] the matching recomputed cargo or null, [2] its index as
  // an Integer, or -1 when nothing matched. Callers unbox [2] as an Integer.
  Object[] obj = new Object[3];
  boolean thisRecordExists = false;
  int position = -1;
  DcEmploymentBudgetCargo tempCargo = null;
  DcEmploymentBudgetCargo iterCargo = null;
  int recomputedBudgetCollSize = 0;
  
  // A null collection is treated as empty, so the record reports as not found.
  if (recomputedBudgetColl != null){
    recomputedBudgetCollSize = recomputedBudgetColl.size();
    if (getLogger().isLoggable(this,7)) {
      log(7, methodName + " recomputedBudgetColl-size : " + recomputedBudgetCollSize);
    }
  }
  
  if (getLogger().isLoggable(this,7)) {
    log(7, methodName + " recomputedBudgetColl-size : " + recomputedBudgetCollSize);
  }
  
  // Returns the first record with the same budget begin date, indv id and employment sequence.
  for (int v = 0; v < recomputedBudgetCollSize; v++){
    iterCargo = (DcEmploymentBudgetCargo) recomputedBudgetColl.get(v);
    log(7, methodName + " iterCargo : " + iterCargo);
      // The stored record's begin date must be non-null, since equals is called on it.
      if ( dbBudgetCargo.getBudgetBeginDt().equals(iterCargo.getBudgetBeginDt()) &&
          (dbBudgetCargo.getIndvId() == iterCargo.getIndvId()) &&
          (dbBudgetCargo.getEmpSeqNum() == iterCargo.getEmpSeqNum()) 
         ) {

        if (getLogger().isLoggable(this,7)) {
          log(7, methodName+
              " record exists for the same indv id for the same BUDGETED DT- : " +
              "\n dbBudgetCargo.getBudgetBeginDt : " +
              dbBudgetCargo.getBudgetBeginDt() + " --iterCargo.getBudgetBeginDt() : " +
              iterCargo.getBudgetBeginDt() + "-- dbBudgetCargo.getIndvId : " +
              dbBudgetCargo.getIndvId() + " --iterCargo.getIndvId() : " +
              iterCargo.getIndvId() + "-- dbBudgetCargo.getEmpSeqNum : " +
              dbBudgetCargo.getEmpSeqNum() + " --iterCargo.getEmpSeqNum() : " +
              iterCargo.getEmpSeqNum() + "-- dbBudgetCargo.getHistorySeq : " +dbBudgetCargo.getHistorySeq());
        }
        thisRecordExists = true;
        tempCargo = iterCargo;
        position = v;
        break;
      }
  }

  if (getLogger().isLoggable(this,7)) {
    log(7, methodName + " thisRecordExists : " + thisRecordExists);
    log(7, methodName + " tempCargo : " + tempCargo);
    log(7, methodName + " position : " + position);
  }
  
  obj[0] = new Boolean(thisRecordExists);       
  obj[1] = tempCargo;
  obj[2] = position;  
  
  return obj;      
  
 }
 
 private DcEmploymentBudgetCargo[] retrieveBudgetedCargos(DcEmploymentCargo parentCargo) throws GenericValidationException,
                                                                                                GenericRunTimeException,
                                                                                                Exception{
 
  final String methodName = "DcPayExpBudgetingBO-retrieveBudgetedCargos()-";
  DcEmploymentBudgetCargo searchCargo = new DcEmploymentBudgetCargo();
   DcEmploymentBudgetCollection searchColl = null;
  DcEmploymentBudgetCargo[] payBudgetCargoArr = null;
  try {
    
    // A null parentCargo skips the query and returns null, which the merge treats as no stored
    // records.
    if (parentCargo != null) {
          // A set connection selects the batch path that runs on that connection; without one the
          // collection is built with no connection for online use.
          if(conn!=null) {
            if (getLogger().isLoggable(this,7)) {
              log(7, "DcPayExpBudgetingBO-retrieveBudgetedCargos() :OVERLOADED COLLECTION FOR BATCH WITH CONNECTION OBJECT....");
            }
            searchColl = new DcEmploymentBudgetCollection(conn);
          }
          else
          {
            if (getLogger().isLoggable(this,7)) {
              log(7, "DcPayExpBudgetingBO-retrieveBudgetedCargos() :OVERLOADED COLLECTION FOR ONLINE WITH \"NO\" CONNECTION OBJECT....");
            }
            searchColl = new DcEmploymentBudgetCollection();
          }

      if (getLogger().isLoggable(this,7)) {
        log(7, methodName + " parentCargo- : " + parentCargo);
     }
      searchCargo.setIndvId(parentCargo.getIndvId());
      searchCargo.setEmpSeqNum(parentCargo.getEmpSeqNum());
      searchColl.setCargo(searchCargo);
      searchColl.setSelectSize(500);
      payBudgetCargoArr = (DcEmploymentBudgetCargo[])(DcEmploymentBudgetCargo[]) searchColl.select("findByIndvIdEmpSeq");
      if (getLogger().isLoggable(this,7)) {
        log(7, methodName + " payBudgetCargoArr : " + payBudgetCargoArr);
     }
    }
    return payBudgetCargoArr;
  }    
  catch (Exception ex) {
    log(7, initializer.helper.dumpStackTrace(ex)); 
    log(7, methodName + ex.getMessage());
    // Rethrown unchanged, unlike the other methods here, so the caller's wrapper sees the original
    // exception.
    throw ex;
  }
  
 }

 
   /**
    * For each stored record, replaces its recomputed match with the updated stored record, or
    * appends it voided when there is no match. Returns the same collection.
    */
   private DcEmploymentBudgetCollection updateProcessForModes(DcEmploymentBudgetCargo[] budgetCargoArr,
                                                              DcEmploymentBudgetCollection recomputedBudgetColl, 
                                                              String user) throws GenericValidationException,
                                                                                  GenericRunTimeException,
                                                                                  Exception{

    final String methodName = "DcPayExpBudgetingBO-updateProcessForModes()-";
    Object[] obj = new Object[3];
    int position = -1;
    Timestamp currentDate = null;
    DcEmploymentBudgetCargo updatedCargo = null;
    // Callers must pass a non-null recomputedBudgetColl, since size() is read here.
    int size = recomputedBudgetColl.size();
    int len = 0;
    
    boolean recordExists = false;
    boolean isAfter = false;
    boolean setCertificationDts = true;

    try {
      if (getLogger().isLoggable(this, 7)) {
        log(7, 
            methodName + "INTIAL-++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        for (int i = 0; i < size; i++){
          log(7, 
                methodName + i + "-cargo : " + ((DcEmploymentBudgetCargo)recomputedBudgetColl.get(i)));    
        } 
        log(7, 
            methodName + "INTIAL++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");        
        
      }
      // Taken once so every record voided in this pass carries the same update time.
      currentDate = new Timestamp(new java.util.Date().getTime());
      if (getLogger().isLoggable(this, 7)) {
        log(7, methodName + " budgetCargoArr :" + budgetCargoArr);
        log(7, methodName + " mode :" + initializer.mode);
      }

      // The repository decides from the mode, change flag and case mode whether certification dates are set.
      setCertificationDts = 

initializer.repository.setCertificationPayDts(initializer.mode, initializer.hasChanged, initializer.caseModeCd);          

      // With no stored records the recomputed collection is returned unchanged.
      if (budgetCargoArr != null && recomputedBudgetColl != null){
          len = budgetCargoArr.length;
          if (getLogger().isLoggable(this,7)) {
            log(7, methodName + " recomputedBudgetColl-size : " + recomputedBudgetColl.size()+
                          "--recomputedBudgetColl : " + recomputedBudgetColl);
            log(7, methodName + "budgetCargoArr-length : " + budgetCargoArr.length);
          }
          for (int v = 0; v < len; v++){
            // Only the first recomputed record with the same begin date, indv id and employment
            // sequence is matched; a later duplicate in the collection is never paired with a
            // stored record.
            obj = thisRecordExists(budgetCargoArr[v], recomputedBudgetColl);
            recordExists = ((Boolean)obj[0]).booleanValue();
            if (getLogger().isLoggable(this, 7)) {
              log(7, methodName + "recordExists : " + recordExists);      
            } 
            //true if it does exist else not
            if (recordExists){
              switch ( initializer.mode ){
              case 0 : 
                      // In creation mode every matched record counts as after the change date.
                      isAfter = true;
                      updatedCargo = updateExistingRecordValues(budgetCargoArr[v], (DcEmploymentBudgetCargo)obj[1], isAfter, setCertificationDts);
                      break;
              case 1 : 
                      DcBudgetSortInitializer initializer = this.initializer;
                      // In mode 1 the flag comes from comparing initializer.changeDt with the
                      // stored record's begin date, converted to the Dc timestamp type.
                      isAfter = DcBudgetSortInitializer.comparisions.isAfterChangeActionDt(initializer.changeDt, 
                                                                                         DcDateComparisions.convertTimestampToDcTimestamp(budgetCargoArr[v].getBudgetBeginDt()));
                      if (getLogger().isLoggable(this,7)) {
                        log(7, methodName + " isAfter : " + isAfter);      
                      } 
                     updatedCargo = updateExistingRecordValues(budgetCargoArr[v], (DcEmploymentBudgetCargo)obj[1], isAfter, setCertificationDts);
                     break;
              default : 
                      if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + "None of the case matches." );      
                      } 
                      break;
              }
              if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " updatedCargo : " + updatedCargo);      
              }
              position = ((Integer)obj[2]).intValue();
              if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " position : " + position);      
              }
              // The stored record, not the recomputed one, takes the matched slot, so the row
              // keeps its stored keys while taking the new end date, user and update time.
              recomputedBudgetColl.set(position, updatedCargo);
            } 
            else{
              //Records no longer recomputed are voided
              budgetCargoArr[v].setVoidSw('Y');
              budgetCargoArr[v].setUpdateUserId(user);
              budgetCargoArr[v].setUpdateDt(currentDate);
              recomputedBudgetColl.add(budgetCargoArr[v]);
            }      
          }
        }
      return recomputedBudgetColl;  
    }
    catch (Exception ex) {     
      if (getLogger().isLoggable(this, 7)) {
        log(7, methodName + " ex - : " + ex.getMessage());
        log(7, initializer.helper.dumpStackTrace(ex));
      }
      throw new GenericRunTimeException(ex.getMessage());
    }
  }

 
  /**
   * Sets the considered pay-date window and the expected and received payment counts on the
   * initializer for a semi-annual or quarterly frequency.
   */
  private Timestamp evaluateSemiAnnuallyQrtrlyFrequencies(String tempFrequency, 
                                                          Timestamp empStartDt, 
                                                          Timestamp budgetProcessDt, 
                                                          Timestamp budgetProcessEndDt,
                                                          Timestamp actionDt) throws GenericRunTimeException, Exception {
  
   final String methodName = "DcPayExpBudgetingBO-evaluateSemiAnnuallyQrtrlyFrequencies()-";
   Timestamp inBetweenPayDt = null;
   boolean rollForward = true;
   
      if (getLogger().isLoggable(this, 7)) {
        log(7, methodName + " tempFrequency : " + tempFrequency);
        log(7, methodName + " all_RepPayDts : " + initializer.all_RepPayDts);
        log(7, methodName + " empStartDt : " + empStartDt);
        log(7, methodName + " budgetProcessDt : " + budgetProcessDt);
        log(7, methodName + " budgetProcessEndDt : " + budgetProcessEndDt);
        log(7, methodName + " actionDt : " + actionDt);
        log(7, methodName + " hascreatedRecords : " + initializer.hascreatedRecords);
        log(7, methodName + " hasNoRepPayments  : " + initializer.hasNoRepPayments);
      } 
      Timestamp tempTs = null;
      Timestamp revertedBackDt = null;
      int resultant = 9;
      DcBudgetSortInitializer initializer = this.initializer;
      DcDateComparisions comparisions = DcBudgetSortInitializer.comparisions;
      //freqCount is the fixed months count of the SA / QA frequency
      int freqCount = Integer.parseInt((String)DcDateComparisions.fixedFrequencyCounts.get(tempFrequency));
      if (getLogger().isLoggable(this, 7)) {
        log(7, methodName + " freqCount : " + freqCount );    
      }
      //check if for the condition: IF the empDt is considered....
      if (!initializer.isAppDtConsidered){      
              // The process date is cloned before being handed over, so the helper cannot change
              // the caller's date; a null result keeps the date passed in.
              tempTs = projHelper.iterForFirstPayDt(initializer.isInitialPayAvailable,
                                                               initializer.initialPayDate, 
                                                               (Timestamp)budgetProcessDt.clone(), 
                                                               budgetProcessEndDt);
              if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " WHEN EMP DT is considered.. REASSIGNED INITIAL pay date as budgetProcessDt.: " + budgetProcessDt);            
              }
              if ( tempTs != null ){
                budgetProcessDt = tempTs;
              }
      }
      // Cloned so rolling it forward below never moves budgetProcessDt, which is returned.
      revertedBackDt = (Timestamp)budgetProcessDt.clone();
//if CREATION MODE....
if (initializer.mode == 0 && 
    initializer.isAppDtConsidered){
  // Moves the window start freqCount months forward; with freqCount 3, month index 1 becomes 4.
  revertedBackDt.setMonth(revertedBackDt.getMonth() + freqCount);
  if (getLogger().isLoggable(this, 7)) {
    log(7, methodName + " After rolling Forward  back to the fixed Period of QA/SA : revertedBackDt : " + revertedBackDt);    
  } 
}
if (getLogger().isLoggable(this, 7)) {
  log(7, methodName + " revertedBackDt : " + revertedBackDt);    
}
      // Search for wages between revertedBackDt and current Action Dt.
      inBetweenPayDt = validateFirstPaymentForSA_QA(revertedBackDt, actionDt);
      if (getLogger().isLoggable(this, 7)) {
        log(7, methodName + " inBetweenPayDt : " + inBetweenPayDt);        
      }
      if(inBetweenPayDt == null){
        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName + " No PRIOR payment entered between revertedBackDt-" + revertedBackDt + 
                                                                    " and actionDt-" + actionDt);        }
        initializer.hasNoRepPayments = false;
        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName + " hasNoRepPayments : " + initializer.hasNoRepPayments);        
        }
        // With no payment in the window, the whole window is the considered period and nothing
        // counts as received.
        initializer.paymentsReceived = 0L;
        // Clones are stored so later changes to revertedBackDt or actionDt do not alter the
        // considered dates.
        initializer.first_PayDt_Considered = (Timestamp)revertedBackDt.clone();
        initializer.last_PayDt_Considered = (Timestamp)actionDt.clone();
      }
      else 
      {
        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName + " Atleast ONE payment is entered between ActionDt-" + actionDt 
                                          + " and " + freqCount+" months prior.");       
          log(7, methodName + " Atleast ONE payment is entered between revertedBackDt-" + revertedBackDt + 
                                                                    " and actionDt-" + actionDt);        
        }
        initializer.paymentsReceived = 1L;
        initializer.first_PayDt_Considered = (Timestamp)inBetweenPayDt.clone();
        resultant = comparisions.compareDates(actionDt, inBetweenPayDt);
        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName + " resultant : " + resultant);
        }
        // The last considered date is the found pay date when compareDates returns zero or more,
        // otherwise the action date.
        if (resultant >= 0){
          initializer.last_PayDt_Considered = (Timestamp)inBetweenPayDt.clone();
        }
        else{
          initializer.last_PayDt_Considered = (Timestamp)actionDt.clone(); 
        }
      }
  
      // One payment is expected per SA/QA period whether or not one was found.
      initializer.paymentsExpected = 1L;
      
      // Cargos are created once per initializer; the flag is set only after createCargos returns,
      // so if it throws the flag stays false and a later call tries again.
      if (!initializer.hascreatedRecords){
                  createCargos(freqCount, rollForward);
                  initializer.hascreatedRecords = true;
      }
      if (getLogger().isLoggable(this, 7)) {
        log(7, methodName + " hascreatedRecords : " + initializer.hascreatedRecords);        
        log(7, methodName + " budgetProcessDt : " + budgetProcessDt);    
        log(7, methodName + " budgetProcessEndDt : " + budgetProcessEndDt);    
        log(7, methodName + " first_PayDt_Considered : " + initializer.first_PayDt_Considered);      
        log(7, methodName + " last_PayDt_Considered : " + initializer.last_PayDt_Considered);      
        log(7, methodName + " paymentsExpected : " + initializer.paymentsExpected);        
        log(7, methodName + " paymentsReceived : " + initializer.paymentsReceived);      
      }
      // Returns the helper's first pay date when it found one, otherwise the process date passed
      // in.
      return budgetProcessDt;   
 }
 
}
