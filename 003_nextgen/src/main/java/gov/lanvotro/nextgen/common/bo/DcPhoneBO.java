/*
 * Reads and saves the phone and email rows of a case through named queries on
 * DcPhnDetailsCollection. Each read wraps its keys in an Object array, runs one named select, and
 * copies the rows into a fresh collection, so callers get an empty collection rather than null
 * when nothing matches. The two save methods sort incoming cargos by sequence number into new and
 * existing rows. They insert the new rows, link each one to the case or to an access sequence
 * number through a cross-reference row, and update the existing rows. They then raise one trigger
 * per individual on the case and re-read the stored rows to return them. The class holds no state
 * besides two constant source-type codes, and every collection is created within a single call.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnXrefCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnXrefCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Business object with no instance fields, so one instance can serve any number of calls; it
 * implements Serializable so it can be held in serialized state.
 */
public class DcPhoneBO extends AbstractBO implements Serializable 
{
	
  
  
  /**
   * Source-type code written to cross-reference rows whose source id is a case number, as set in
   * updatePhoneNumbers.
   */
  private static final String SRC_TYPE_CASE = "CS";
  /**
   * Source-type code written to cross-reference rows whose source id is an access sequence number,
   * as set in updatePhoneNumbersForAR.
   */
  private static final String SRC_TYPE_CASE_AR = "AR";  
  
  /**
   * This method returns collection of phone numbers for given case num
   * @param caseNum
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   */
  public DcPhnDetailsCollection retrievePhoneNumbers(long caseNum) throws ApplicationException, FrameworkException,Exception
  {
    // Only phoneResultsColl is returned; phoneColl serves only to run the select, so the caller
    // gets a collection holding just the query rows.
    Debug.println("retrievePhoneNumbers: Method Start");
    DcPhnDetailsCollection phoneColl = new DcPhnDetailsCollection();
    DcPhnDetailsCollection phoneResultsColl = new DcPhnDetailsCollection();
    DcPhnDetailsCargo[] phnArray = null;
    
    Object[] params = {caseNum};
    Debug.println("retrievePhoneNumbers: Executing query for case " + caseNum);
    // The case number is boxed into the params array and bound to the named query "findByCaseNum";
    // the cast assumes the select returns a DcPhnDetailsCargo array.
    phnArray = (DcPhnDetailsCargo[])phoneColl.select("findByCaseNum", params);
    Debug.println("retrievePhoneNumbers: Query Executed");
    
    // A null or zero-length result leaves phoneResultsColl empty, so this method never returns
    // null.
    if (phnArray != null && phnArray.length > 0)
    {
      Debug.println("retrievePhoneNumbers: Records Found : " + phnArray.length);
      phoneResultsColl.addAll(Arrays.asList(phnArray));
    }
    
    Debug.println("retrievePhoneNumbers: Method End ");
    return phoneResultsColl;
    
  }
  
  /**
   * This method returns collection of phone numbers for given case num ordered by EffBeginDt
   * @param caseNum
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public DcPhnDetailsCollection retrievePhoneNumbersByEffBeginDt(long caseNum) throws ApplicationException, FrameworkException,Exception
  {
    Debug.println("retrievePhoneNumbers: Method Start");
    DcPhnDetailsCollection phoneColl = new DcPhnDetailsCollection();
    DcPhnDetailsCollection phoneResultsColl = new DcPhnDetailsCollection();
    DcPhnDetailsCargo[] phnArray = null;
    
    Object[] params = {caseNum};
    Debug.println("retrievePhoneNumbers: Executing query for case " + caseNum);
    // Same query name as the two-argument overload further down, but bound here with only the case
    // number.
    phnArray = (DcPhnDetailsCargo[])phoneColl.select("findByCaseNumAndEffBeginDt", params);
    Debug.println("retrievePhoneNumbers: Query Executed");
    
    if (phnArray != null && phnArray.length > 0)
    {
      Debug.println("retrievePhoneNumbers: Records Found : " + phnArray.length);
      phoneResultsColl.addAll(Arrays.asList(phnArray));
    }
    
    Debug.println("retrievePhoneNumbers: Method End ");
    return phoneResultsColl;    
  }
  
  /**
   * This method returns collection of phone numbers and email for given case num
   * @param caseNum
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public DcPhnDetailsCollection retrievePhoneEmailByCaseNum(long caseNum) throws ApplicationException, FrameworkException,Exception
  {
    Debug.println("retrievePhoneNumbers: Method Start");
    DcPhnDetailsCollection phoneColl = new DcPhnDetailsCollection();
    DcPhnDetailsCollection phoneResultsColl = new DcPhnDetailsCollection();
    DcPhnDetailsCargo[] phnArray = null;
    
    Object[] params = {caseNum};
    Debug.println("retrievePhoneEmailDetails: Executing query for case " + caseNum);
    // Differs from retrievePhoneNumbers only in the named query, whose rows carry email details as
    // well as phones.
    phnArray = (DcPhnDetailsCargo[])phoneColl.select("findPhoneEmailsDetailsByCaseNum", params);
    Debug.println("retrievePhoneNumbers: Query Executed");
    
    if (phnArray != null && phnArray.length > 0)
    {
      Debug.println("retrievePhoneNumbers: Records Found : " + phnArray.length);
      phoneResultsColl.addAll(Arrays.asList(phnArray));
    }
    
    Debug.println("retrievePhoneNumbers: Method End ");
    return phoneResultsColl;
    
  }
  
  /**
   * This method returns collection of phone numbers and email for given case num, for case search.
   * @param caseNum
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public DcPhnDetailsCollection retrievePhoneEmailByCaseNumForCaseSearch(long caseNum) throws ApplicationException, FrameworkException,Exception
  {
    Debug.println("retrievePhoneEmailByCaseNumForCaseSearch: Method Start");
    DcPhnDetailsCollection phoneColl = new DcPhnDetailsCollection();
    DcPhnDetailsCollection phoneResultsColl = new DcPhnDetailsCollection();
    DcPhnDetailsCargo[] phnArray = null;
    
    Object[] params = {caseNum};
    Debug.println("retrievePhoneEmailByCaseNumForCaseSearch: Executing query for case " + caseNum);
    // Variant used by case search; only the query name differs from retrievePhoneEmailByCaseNum.
    phnArray = (DcPhnDetailsCargo[])phoneColl.select("findPhoneEmailsDetailsByCaseNumForCaseSearch", params);
    Debug.println("retrievePhoneEmailByCaseNumForCaseSearch: Query Executed");
    
    if (phnArray != null && phnArray.length > 0)
    {
      Debug.println("retrievePhoneEmailByCaseNumForCaseSearch: Records Found : " + phnArray.length);
      phoneResultsColl.addAll(Arrays.asList(phnArray));
    }
    
    Debug.println("retrievePhoneEmailByCaseNumForCaseSearch: Method End ");
    return phoneResultsColl;
    
  }

  
  
  /**
   * This method is used to save / update the phone numbers for a case.
   * @param caseNum
   * @param phoneColl
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   */
  public DcPhnDetailsCollection updatePhoneNumbers(long caseNum, DcPhnDetailsCollection phoneColl) throws ApplicationException, FrameworkException, Exception
  {
    Debug.println("updatePhoneNumbers: Method Start");

    // A null collection skips every save and trigger step, but the stored rows for the case are
    // still re-read and returned below.
    if (phoneColl != null)
    {
      //Seperating the phone numbers in three arrays, new, deleted and updated.
      DcPhnDetailsCargo phoneCargo = null;
      DcPhnDetailsCollection newPhoneColl = new DcPhnDetailsCollection();
      DcPhnDetailsCollection deletedPhoneColl = new DcPhnDetailsCollection();
      DcPhnDetailsCollection updatedPhoneColl = new DcPhnDetailsCollection();
      
      for(Object phoneObj : phoneColl)
      {
        phoneCargo = (DcPhnDetailsCargo)phoneObj;
        // A sequence number of zero marks a row never saved. For example, incoming rows with
        // sequence numbers 0, 17 (deleted) and 22 give new = [0] and updated = [17 voided, 22].
        if(phoneCargo.getPhnSeqNum() == 0)
        {
          Debug.println("updatePhoneNumbers: New Phone number found");
          newPhoneColl.add(phoneCargo);
        }
        else
        {
          // A deleted row is not removed. Its void switch is set to 'Y' and it still goes into
          // updatedPhoneColl, so the update below saves it as voided.
          if(phoneCargo.isDeleted())
          {
            phoneCargo.setVoidSw('Y');
            deletedPhoneColl.add(phoneCargo);
          }
          
          updatedPhoneColl.add(phoneCargo);
        }
      }
      
      if(newPhoneColl.size() > 0)
      {
        Debug.println("updatePhoneNumbers: Saving New Phone numbers");
        //After saving, new phone collection should have new DcPhnDetailsCargo with PhnSeqNum set
        newPhoneColl.update(newPhoneColl);
        
        // The cross-reference rows are built only after the insert, because they copy each row's
        // sequence number; built earlier, they would all carry zero.
        Debug.println("updatePhoneNumbers: Creating XRef for new Phone Numbers");
        //Creating XREF for the New phone records saved
        DcPhnDetailsCargo newPhnCargo = null;
        DcPhnXrefCargo xrefCargo = null;
        DcPhnXrefCollection xrefColl = new DcPhnXrefCollection();
        for (Object cargo : newPhoneColl)
        {
          newPhnCargo = (DcPhnDetailsCargo)cargo;
          
          xrefCargo = new DcPhnXrefCargo();
          xrefCargo.setPhnSrcTypeCd(SRC_TYPE_CASE);
          xrefCargo.setPhnSrcId(caseNum);
          // Each cross-reference row links one newly saved phone to this case, using the case
          // source-type code and the case number as the source id.
          xrefCargo.setPhnSeqNum(newPhnCargo.getPhnSeqNum());
          
          xrefColl.add(xrefCargo);
        }
        
        Debug.println("updatePhoneNumbers :Saving XRef for new Phone Numbers");
        // Saved after the phone rows, so every cross-reference row refers to a sequence number
        // that already exists.
        xrefColl.update(xrefColl);
        Debug.println("updatePhoneNumbers : DC Phone XRef saved");
        
      }
      
      // Runs even when updatedPhoneColl is empty. Triggers are raised only after both saves
      // finish, and only when the incoming collection was not null.
      Debug.println("updatePhoneNumbers: Updating existing Phone numbers");
      updatedPhoneColl.update(updatedPhoneColl);
      Debug.println("updatePhoneNumbers: existing Phone numbers updated");
	  
	  // Raise Triggers for all individuals associated to case
      insertTriggers(caseNum);
      
    }
    
    Debug.println("updatePhoneNumbers: Method End");
    
    // Only the re-read is wrapped: any exception here comes back as GenericRunTimeException.
    // Exceptions from the save steps above propagate unchanged.
    try
    {
      //retrieve the updated records
      DcPhnDetailsCollection phoneCollToReturn = this.retrievePhoneNumbersByEffBeginDt(caseNum);
      
      return phoneCollToReturn;
    } catch (Exception exception)
    {
      throw new GenericRunTimeException(exception);
    }
  }
  
  /**
   * This method is used to save / update the phone numbers for a case. New phone numbers are cross referenced to the access sequence number.
   * @param caseNum
   * @param phoneColl
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   */
  public DcPhnDetailsCollection updatePhoneNumbersForAR(long caseNum, DcPhnDetailsCollection phoneColl, long accessSeqNum) throws ApplicationException, FrameworkException, Exception
  {
    // Same split-and-save flow as updatePhoneNumbers. The difference is that new phones are
    // cross-referenced to accessSeqNum with the AR source type, and the re-read is keyed by access
    // sequence number and effective begin date.
    Debug.println("updatePhoneNumbers: Method Start");

    if (phoneColl != null)
    {
      //Seperating the phone numbers in three arrays, new, deleted and updated.
      DcPhnDetailsCargo phoneCargo = null;
      DcPhnDetailsCollection newPhoneColl = new DcPhnDetailsCollection();
      DcPhnDetailsCollection deletedPhoneColl = new DcPhnDetailsCollection();
      DcPhnDetailsCollection updatedPhoneColl = new DcPhnDetailsCollection();
      
      for(Object phoneObj : phoneColl)
      {
        phoneCargo = (DcPhnDetailsCargo)phoneObj;
        // Zero means not yet saved; deleted existing rows are voided and still updated, as in
        // updatePhoneNumbers.
        if(phoneCargo.getPhnSeqNum() == 0)
        {
          Debug.println("updatePhoneNumbers: New Phone number found");
          newPhoneColl.add(phoneCargo);
        }
        else
        {
          if(phoneCargo.isDeleted())
          {
            phoneCargo.setVoidSw('Y');
            deletedPhoneColl.add(phoneCargo);
          }
          
          updatedPhoneColl.add(phoneCargo);
        }
      }
      
      if(newPhoneColl.size() > 0)
      {
        Debug.println("updatePhoneNumbers: Saving New Phone numbers");
        //After saving, new phone collection should have new DcPhnDetailsCargo with PhnSeqNum set
        newPhoneColl.update(newPhoneColl);
        
        Debug.println("updatePhoneNumbers: Creating XRef for new Phone Numbers");
        //Creating XREF for the New phone records saved
        DcPhnDetailsCargo newPhnCargo = null;
        DcPhnXrefCargo xrefCargo = null;
        DcPhnXrefCollection xrefColl = new DcPhnXrefCollection();
        for (Object cargo : newPhoneColl)
        {
          newPhnCargo = (DcPhnDetailsCargo)cargo;
          
          xrefCargo = new DcPhnXrefCargo();
          // The AR source type pairs with accessSeqNum as the source id rather than the case
          // number, so these phones are linked to the access record and not directly to the case.
          xrefCargo.setPhnSrcTypeCd(SRC_TYPE_CASE_AR);
          xrefCargo.setPhnSrcId(accessSeqNum);
          xrefCargo.setPhnSeqNum(newPhnCargo.getPhnSeqNum());
          
          xrefColl.add(xrefCargo);
        }
        
        Debug.println("updatePhoneNumbers :Saving XRef for new Phone Numbers");
        xrefColl.update(xrefColl);
        Debug.println("updatePhoneNumbers : DC Phone XRef saved");
        
      }
      
      Debug.println("updatePhoneNumbers: Updating existing Phone numbers");
      updatedPhoneColl.update(updatedPhoneColl);
      Debug.println("updatePhoneNumbers: existing Phone numbers updated");
	  
	  // Raise Triggers for all individuals associated to case
      insertTriggers(caseNum);
      
    }
    
    Debug.println("updatePhoneNumbers: Method End");
    
    try
    {
      //retrieve the updated records
       if (phoneColl == null || phoneColl.size() == 0)
       {
         // With no incoming rows there is no date to filter by, so an empty collection is returned
         // without querying.
         return new DcPhnDetailsCollection();
       }
       // Only the first incoming row's effective begin date is used as the filter. Its getTime
       // value is copied into a plain Date for formatting; a null date raises an exception that
       // the catch below wraps.
       Date dtEffBeginDt = new Date(phoneColl.getResults(0).getPhnEffBeginDt().getTime());
       // Pattern gives a two-digit day, the abbreviated month name in the default locale and a
       // two-digit year, joined by hyphens; the named query receives the date as this string.
       SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
       String strEffBeginDt = sdf.format(dtEffBeginDt);
      // Returns the rows stored for this access sequence number on that date, not every phone on
      // the case.
      DcPhnDetailsCollection phoneCollToReturn = this.retrievePhoneNumbersByEffBeginDtAndAccess(accessSeqNum,strEffBeginDt);
      
      return phoneCollToReturn;
    } catch (Exception exception)
    {
      throw new GenericRunTimeException(exception);
    }
  }
  
  /**
   * Loads the individuals linked to the case and creates one trigger row per individual. Trigger
   * failures are logged rather than thrown, so they do not undo or stop the phone save that called
   * this method.
   */
  private void insertTriggers(long caseNum) throws Exception
  {
    
	InTriggerTableCargo inTrig = null;
    INTriggerBO trigBO = null;
    VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
	VDcCaseIndvDetailsCollection caseIndvCollection =new VDcCaseIndvDetailsCollection();
	VDcCaseIndvDetailsCargo caseIndvCargo =new VDcCaseIndvDetailsCargo();
	 
	caseIndvCargo.setCaseNum(caseNum);
	caseIndvCollection.setCargo(caseIndvCargo);
	// The case number travels on the cargo set into the collection rather than in a params array,
	// and the named query "findByCaseNumber" reads it from there.
	caseIndvCargos = (VDcCaseIndvDetailsCargo[]) caseIndvCollection.select("findByCaseNumber");
	
	for (int j=0; j< caseIndvCargos.length; j++)
	{
		inTrig = new InTriggerTableCargo();
		// Every trigger row from this method carries the same fixed trigger code.
		inTrig.setTriggerCd("DCI60");
		// The create user is copied from each individual's row, not taken from the current caller.
		inTrig.setCreateUserId(caseIndvCargos[j].getCreateUserId());
		// Each trigger is stamped with the framework calendar's current timestamp at the moment
		// its row is built.
		inTrig.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
		inTrig.setIndvId(caseIndvCargos[j].getT1IndvId());
		inTrig.setCaseNum(caseNum);
		
	    trigBO= new INTriggerBO();
	    // A failure for one individual is logged at level 7 with its message, and the loop carries
	    // on with the remaining individuals.
	    try
	    {
	      trigBO.createTrigger(inTrig);
	    }
	    catch(Exception e)
	    {
	      log(7,"exception occured while trying to send IN Trigger RLI-20");
	      log(7,e.getMessage());
	    }
    }
  }
  
  /**
   * This method returns the collection pf phone details by case num and Efective begin Dt
   * @param caseNum
   * @param phnEffBeginDt
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public DcPhnDetailsCollection retrievePhoneNumbersByEffBeginDt(long caseNum, String phnEffBeginDt) throws ApplicationException, FrameworkException,Exception
  {
    Debug.println("retrievePhoneNumbers: Method Start");
    DcPhnDetailsCollection phoneColl = new DcPhnDetailsCollection();
    DcPhnDetailsCollection phoneResultsColl = new DcPhnDetailsCollection();
    DcPhnDetailsCargo[] phnArray = null;
    
    // Two keys are bound in order, the case number and then the effective begin date string, to
    // the named query "findByCaseNumAndEffBeginDt".
    Object[] params = {caseNum, phnEffBeginDt};
    Debug.println("retrievePhoneNumbers: Executing query for case " + caseNum);
    phnArray = (DcPhnDetailsCargo[])phoneColl.select("findByCaseNumAndEffBeginDt", params);
    Debug.println("retrievePhoneNumbers: Query Executed");
    
    if (phnArray != null && phnArray.length > 0)
    {
      Debug.println("retrievePhoneNumbers: Records Found : " + phnArray.length);
      phoneResultsColl.addAll(Arrays.asList(phnArray));
    }
    
    Debug.println("retrievePhoneNumbers: Method End ");
    return phoneResultsColl;    
  }
  
  /**
   * This method returns the collection pf phone details by access sequence num and Efective begin Dt
   * @param accessSeqNum
   * @param phnEffBeginDt
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public DcPhnDetailsCollection retrievePhoneNumbersByEffBeginDtAndAccess(long accessSeqNum, String phnEffBeginDt) throws ApplicationException, FrameworkException,Exception
  {
    Debug.println("retrievePhoneNumbers: Method Start");
    DcPhnDetailsCollection phoneColl = new DcPhnDetailsCollection();
    DcPhnDetailsCollection phoneResultsColl = new DcPhnDetailsCollection();
    DcPhnDetailsCargo[] phnArray = null;
    
    // The access sequence number takes the first bind position and the date string the second,
    // matching how updatePhoneNumbersForAR calls this method.
    Object[] params = {accessSeqNum, phnEffBeginDt};
    phnArray = (DcPhnDetailsCargo[])phoneColl.select("findByCaseNumAndEffBeginDtAndAccess", params);
    Debug.println("retrievePhoneNumbers: Query Executed");
    
    if (phnArray != null && phnArray.length > 0)
    {
      Debug.println("retrievePhoneNumbers: Records Found : " + phnArray.length);
      phoneResultsColl.addAll(Arrays.asList(phnArray));
    }
    
    Debug.println("retrievePhoneNumbers: Method End ");
    return phoneResultsColl;    
  }
}
