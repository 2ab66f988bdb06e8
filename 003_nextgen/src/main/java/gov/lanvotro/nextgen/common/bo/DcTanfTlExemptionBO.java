/*
 * Manages exemption records for individuals on a case: it builds named queries over
 * DcTanfTlExemptionCollection to list, fetch, page through, insert, update and delete them, and
 * queries AlIndvTanfTlSummaryCollection to keep only case individuals that have a summary row.
 * Failed checks are raised as GenericValidationException with a list of error codes and a list of
 * field labels. The places field is state shared by the two checkIfFilled overloads and
 * mandatoryFieldsValidation, which reads it after both have run. insertRecords always calls
 * checkForDuplicateRecord before writing, and dataUpdated compares an edited cargo with the stored
 * row for its key. Every database method logs a failure at level 4 and rethrows the same
 * exception.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTanfTlExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTanfTlExemptionCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcTanfTlExemptionBO
{

  /**
   * Used only in catch blocks, each of which logs at level 4 and then rethrows, so callers still
   * get the original exception type.
   */
  private ILog          logger = FwServiceFactory.getInstance().create(ILog.class);

  /**
   * Filled by both checkIfFilled overloads and read by mandatoryFieldsValidation, which starts a
   * new list when it raises 20500, so labels from one validation do not count towards the next one.
   */
  List                  places = new ArrayList();
  /*
   * To get the collection of exemption objects from database
   */
  public DcTanfTlExemptionCollection preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
  {

    DcTanfTlExemptionCollection exemptCollection = null;
    DcTanfTlExemptionCargo[] exemptCargoArray = null;
   
    StringBuffer sb = new StringBuffer();
    sb.append("DcTanfTlExemptionBO-preprocessDCRRS-Summary : ");
    Debug.println(sb.toString());
    exemptCollection = new DcTanfTlExemptionCollection();
    Debug.println(sb + " SIZE OF CASEINDV COLLECTION : " + caseIndvCollection.size());
    // An empty input collection gives a zero-length id array, which is still passed to the query.
    int size = caseIndvCollection.size();
    Long[] caseIndvArray = new Long[size];
    Object[] methodArgs = null;
    try
    {
      Debug.println("***** Begin process of preprocessDCRRSSummary() from DcTanfTlExemptionBO *****");
      

      // Each T1 individual id is boxed into a Long array, and that array is the only argument to
      // the named query findIndividualsInCase.
      for(int i=0; i<size; i++)
      {
        caseIndvArray[i]  = new Long(caseIndvCollection.getResults(i).getT1IndvId());
      }
      
      methodArgs = new Object[1];
      methodArgs[0] = caseIndvArray;
      // The same collection object runs the query and is then returned, so it is cleared between
      // select and setResults.
      exemptCargoArray = (DcTanfTlExemptionCargo[])exemptCollection.select("findIndividualsInCase",methodArgs);
      exemptCollection.clear();
     
      Debug.println("***** The Length of  exemptCargoArray from preprocessDCRRSSummary() ====" + exemptCargoArray.length);
        
      // With no rows the cleared, empty collection is returned rather than null.
      if( exemptCargoArray !=null && exemptCargoArray.length>0)
      {
        exemptCollection.setResults(exemptCargoArray);
      }
      Debug.println("***** End process of preprocessDCRRSSummary() from DcTanfTlExemptionBO *****");
      caseIndvArray = null;
      caseIndvCollection = null;
      methodArgs = null;
      exemptCargoArray = null;
      return exemptCollection;
    }
    catch(Exception ex)
    {
      logger.log(this, 4, "Exception while executing preProcessSummary() method : ", ex);
      Debug.println(sb + "****** Exception occurred from DcTanfTlExemptionBO *******" + ex.toString());
      // Rethrows the caught exception unchanged after logging it.
      throw ex;
    }
    finally 
    {
    }
  }
  /*
   * To delete a record
   */
  public void deleteRecord(DcTanfTlExemptionCargo exemptCargo,String user) throws Exception 
  {
    DcTanfTlExemptionCollection exemptCollection = null;
    DcTanfTlExemptionCargo[] exemptCargoArray = null;
    StringBuffer sb = new StringBuffer();
    sb.append("DcTanfTlExemptionBO-deleteARecord : ");
    // The timestamp is taken once, before the try, so the delete carries the time of this call.
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currentDate = date.getTimestamp();
    try
    {
      Debug.println("***** Begin process of deleteARecord() from DcTanfTlExemptionBO *****");
      exemptCollection = new DcTanfTlExemptionCollection();
      // The user and time are written into the caller's own cargo object, so the caller still sees
      // them after the method returns; nulling the local reference in finally does not undo this.
      exemptCargo.setUpdateUserId(user);
      exemptCargo.setUpdateDt(currentDate);
      exemptCollection.setCargo(exemptCargo);
      // The collection holding the stamped cargo is passed to its own delete method.
      exemptCollection.delete(exemptCollection);
      Debug.println("***** End process of deleteARecord() from DcTanfTlExemptionBO *****");
    }
    catch(Exception ex)
    {
      logger.log(this, 4, "Exception while executing deleteRecord() method : ", ex);
      Debug.println(sb + "****** Exception occurred from DcTanfTlExemptionBO ********" + ex.toString());
      throw ex;
    }
    finally 
    {
      exemptCargo=null;
      exemptCargoArray=null;
      exemptCollection = null;
      
    }
  }
  /*
   *  To retrieve a record from the database
   */
  public DcTanfTlExemptionCargo selectRecord(DcTanfTlExemptionCargo exemptCargo) throws Exception 
  {
    DcTanfTlExemptionCollection exemptCollection = null;
    StringBuffer sb = new StringBuffer();
    DcTanfTlExemptionCargo[] exemptCargoArray = null;
    sb.append("DcTanfTlExemptionBO-checkRecordForExistence() : ");
    Debug.println(sb + "search criteria cargo before select-: " + exemptCargo.toString());
    try
    {
      Debug.println("***** Begin process of selectRecord() from DcTanfTlExemptionBO *****");
      exemptCollection = new DcTanfTlExemptionCollection();
      // The passed cargo serves as the search criteria for the named query findByIndividual.
      exemptCollection.setCargo(exemptCargo);
      exemptCargoArray = (DcTanfTlExemptionCargo[])exemptCollection.select("findByIndividual");
      exemptCollection.clear();
      Debug.println("***** The Length of  exemptCargoArray from selectRecord() ====" + exemptCargoArray.length);
      // Only the first returned row is used; with no rows the criteria cargo itself is returned
      // unchanged, so the result is never null.
      if( exemptCargoArray !=null && exemptCargoArray.length>0)
      {
        exemptCargo = exemptCargoArray[0];
        Debug.println(sb + " when-!= null :after search-retrieved cargo-: " + exemptCargo.toString());
      }
      Debug.println("***** End process of selectRecord() from DcTanfTlExemptionBO *****");
      return exemptCargo;
    }
    catch(Exception ex)
    {
      logger.log(this, 4, "Exception while executing selectRecord() method : ", ex);
      Debug.println(sb + " Exception occurred from DcTanfTlExemptionBO : " + ex.toString());
      throw ex;
    }
    finally 
    {
      // The return value has already been evaluated when finally runs, so nulling exemptCargo here
      // does not change what the caller receives.
      exemptCargo=null;
      exemptCargoArray=null;
      exemptCollection = null;
      sb = null;
    }
  }

  /*
   *  To get the History data from the database
   */
  public DcTanfTlExemptionCollection getHistoryData(VDcCaseIndvDetailsCollection collect,Timestamp fromDt,Timestamp toDt, 
                                                    Boolean voidsw, Long caseNum) throws Exception 
  {
    
    int size = collect.size();
    // Unlike preProcessSummary this builds a primitive long array, and the whole array is placed
    // in the argument list as one element.
    long[] indivArray = new long[size];
    DcTanfTlExemptionCollection collection= null;
    DcTanfTlExemptionCargo[] cargoArray= null;
    ArrayList temp = null;
    Object[] methodArgs = null;
    try
    {
        Debug.println("***** Begin process of getHistoryData() from DcTanfTlExemptionBO *****");

          for(int i=0; i<size; i++)
          {
            indivArray[i]  = collect.getResults(i).getT1IndvId();
          }
        // The query argument is a single list in this order: individual ids, from date, to date,
        // void switch.
        temp = new ArrayList();
        temp.add(indivArray);
        temp.add(fromDt);
        temp.add(toDt);
        temp.add(voidsw);
        methodArgs = new Object[1];
        methodArgs[0] = temp;
        collection = new DcTanfTlExemptionCollection();
        cargoArray = (DcTanfTlExemptionCargo[])collection.select("findByHistory",methodArgs);
        collection.clear();
        
        
        Debug.println("***** The Length of  cargoArray from getHistoryData() ====" + cargoArray.length);
        
        // An empty result returns an empty collection; only the navigation finders below turn an
        // empty result into an error.
        if( cargoArray !=null && cargoArray.length>0)
        {
          collection.setResults(cargoArray);
        }
        Debug.println("***** End process of getHistoryData() from DcTanfTlExemptionBO *****");
       
        return collection;
    }
    catch (Exception te)
    {
      logger.log(this, 4, "Exception while executing getHistoryData() method : ", te);
      Debug.println(te, "***** Exception occurred in getHistoryData() from DcTanfTlExemptionBO *****");
      throw te;
    }
    finally
    {
      collection = null;
      fromDt = null;
      toDt = null;
      voidsw = null;
      caseNum = null;
      collect = null;
      cargoArray= null;
      methodArgs = null;
      temp = null;
      indivArray = null;
      collection = null;
    }
  }
  /*
   *  To get the next or previous record from the collection of exemption objects retrieved from database
   */
  
  public DcTanfTlExemptionCargo getRecord(DcTanfTlExemptionCollection collection,String indvId,String histSeq,boolean dir) throws Exception 
  { 
    int size = collection.size();
    DcTanfTlExemptionCargo tempCargo = new DcTanfTlExemptionCargo();;
    DcTanfTlExemptionCargo returnCargo = null;
    // Both strings are parsed as Long before the search, so a non-numeric id or sequence throws
    // NumberFormatException.
    Long tempIndvId = new Long(indvId);
    Long tempHistSeq = new Long(histSeq);
    ArrayList errorList = new ArrayList();
    ArrayList placesList = new ArrayList();
 
    // A linear scan for the element whose individual id and history sequence both equal the
    // requested ones; the break below stops at the first such element.
    for (int i = 0; i<size;i++)
    {
      tempCargo = collection.getResults(i);
      if ((tempIndvId.longValue() == tempCargo.getIndvId()) && (tempHistSeq.longValue() == tempCargo.getHistorySeq()))
      {
         // dir true moves to the next element (i+1) and false to the previous one (i-1).
         if(dir)
         {
           // current record is the last one, so there is no next record
           if ( (collection.getResults(size-1).getEffBeginDt().equals(tempCargo.getEffBeginDt())) 
                 &&(collection.getResults(size-1).getHistorySeq() == tempCargo.getHistorySeq()))
           {
             errorList.add("20504");

           }
           else
           {
             returnCargo = collection.getResults(i+1);
           }
         }
         else
         {
           // current record is the first one, so there is no previous record
           if ( (collection.getResults(0).getEffBeginDt().equals(tempCargo.getEffBeginDt())) 
                &&(collection.getResults(0).getHistorySeq() == tempCargo.getHistorySeq()))
           {
             errorList.add("20503");

           }
           else
           {
             returnCargo = collection.getResults(i-1);
           }
         }
         // Stops after the first matching element, so later duplicates of the same id and sequence
         // are never examined.
         break;
    }

    }

    // When no element matches, returnCargo stays null and the exception is raised with an empty
    // errorList. placesList is always empty here.
    if (returnCargo == null || !errorList.isEmpty())
    {
      throw new GenericValidationException(errorList,placesList);
    }
    
    return returnCargo;

  }

  /********************************************************************
   * Retrieves the next history record for the individual.             *
   * If none is found, throws a validation error with code 20504.      *
   ********************************************************************/

  public DcTanfTlExemptionCollection findByNextRecordForFirstSce(String indvID, Timestamp effBeginDt, Boolean voidSw)
                                             throws Exception {

       Debug.println("***** Begin process of findByNextRecordForFirstSce() from DcTanfTlExemptionBO *****");

       DcTanfTlExemptionCollection referralCollection = new  DcTanfTlExemptionCollection();
       DcTanfTlExemptionCargo[] cargoArray=null;
       ArrayList errorList=null; 
       ArrayList placesList=null;
       // The query argument is a single list of three elements: the individual id as Long, the
       // effective begin date and the void switch.
       ArrayList temp = new ArrayList();

       // A non-numeric indvID throws NumberFormatException before any query runs.
       temp.add(new Long(indvID));
       temp.add(effBeginDt);
       temp.add(voidSw);

       Object[] methodArgs = new Object[1];
       methodArgs[0]=temp;

       cargoArray = (DcTanfTlExemptionCargo [])referralCollection.select("findByNextRecordForFirstSce", methodArgs);
       referralCollection.clear();

       Debug.println("***** The Length of  cargoArray from findByNextRecordForFirstSce() ====" + cargoArray.length);

       // An empty result raises 20504 instead of returning an empty collection, so the caller gets
       // either at least one row or an exception.
       if( cargoArray !=null && cargoArray.length>0)
       {
         referralCollection.setResults(cargoArray);
       }
       else
       {
         errorList = new ArrayList();
         placesList = new ArrayList();
         errorList.add("20504");
         referralCollection.setResults(cargoArray);
         throw new GenericValidationException(errorList, placesList);
       }
      Debug.println("***** End process of findByNextRecordForFirstSce() from DcTanfTlExemptionBO *****");
      return referralCollection;
  
    }
    
    /***************************************************************
     * Retrieves the next history record for the individual within  *
     * the given date range.                                        *
     * If none is found, throws a validation error with code 20504. *
     ***************************************************************/
    
   public DcTanfTlExemptionCollection findByNextRecordForSeconSce(String indvID, Timestamp effBeginDt, Timestamp fromDate,
                                                   Timestamp toDate, Boolean voidSw) throws Exception {

       Debug.println("***** Begin process of findByNextRecordForSeconSce() from DcTanfTlExemptionBO *****");

       DcTanfTlExemptionCollection referralCollection = new DcTanfTlExemptionCollection();
       DcTanfTlExemptionCargo[] cargoArray=null;
       ArrayList errorList=null;
       ArrayList placesList=null;
       ArrayList temp = new ArrayList();

       // fromDate is always added, even when null, while toDate is added only when non-null, so
       // the list has four or five elements.
       temp.add(new Long(indvID));
       temp.add(effBeginDt);
       temp.add(voidSw);
       temp.add(fromDate);
       if (toDate !=null)
       {
         temp.add(toDate);
       }
       Object[] methodArgs = new Object[1];
       methodArgs[0]=temp;

       // Named query findByNextRecordForSeconSec; an empty result raises 20504 below.
       cargoArray = (DcTanfTlExemptionCargo [])referralCollection.select("findByNextRecordForSeconSec", methodArgs);
       referralCollection.clear();

       Debug.println("***** The Length of  cargoArray from findByNextRecordForSeconSce() ====" + cargoArray.length);

       if( cargoArray !=null && cargoArray.length>0)
       {
           referralCollection.setResults(cargoArray);
           Debug.println("***** End process of findByNextRecordForSeconSce() from DcTanfTlExemptionBO *****");           	
       }
       else
       {
         errorList = new ArrayList();
         placesList = new ArrayList();
         errorList.add("20504");
         referralCollection.setResults(cargoArray);
         throw new GenericValidationException(errorList, placesList);
       }
       return referralCollection;
    }
    
    /***************************************************************
     * Retrieves the previous history record for the individual.    *
     * If none is found, throws a validation error with code 20503. *
     ***************************************************************/

  public DcTanfTlExemptionCollection findByPreviousRecordForFirstSce(String indvID, Timestamp effBeginDt, Boolean voidSw)
   														throws Exception {

       Debug.println("***** Begin process of findByPreviousRecordForFirstSce() from DcTanfTlExemptionBO *****");

       DcTanfTlExemptionCollection referralCollection = new DcTanfTlExemptionCollection();
       DcTanfTlExemptionCargo[] cargoArray=null;
       ArrayList errorList=null;
       ArrayList placesList=null;
       ArrayList temp = new ArrayList();

       // Same three-element argument list as findByNextRecordForFirstSce, sent to
       // findByPreviousRecordForFirstSce.
       temp.add(new Long(indvID));
       temp.add(effBeginDt);
       temp.add(voidSw);
       Object[] methodArgs = new Object[1];
       methodArgs[0]=temp;

       cargoArray =(DcTanfTlExemptionCargo [])referralCollection.select("findByPreviousRecordForFirstSce", methodArgs);
       referralCollection.clear();

       Debug.println("***** The Length of  cargoArray from findByPreviousRecordForFirstSce() ====" + cargoArray.length);

       // An empty result raises 20503, the code getRecord uses when there is no previous record.
       if( cargoArray !=null && cargoArray.length>0)
       {
         referralCollection.setResults(cargoArray);
         Debug.println("***** End process of findByPreviousRecordForFirstSce() from DcTanfTlExemptionBO *****");
       }
       else
       {
         errorList = new ArrayList();
         placesList = new ArrayList();
         errorList.add("20503");
         referralCollection.setResults(cargoArray);
         throw new GenericValidationException(errorList, placesList);
       }
       return referralCollection;

    }
     /*********************************************************************
     * Retrieves the previous history record for the individual within    *
     * the given date range.                                              *
     * If none is found, throws a validation error with code 20503.       *
     *********************************************************************/

  public DcTanfTlExemptionCollection findByPreviousRecordForSecondSce(String indvID, Timestamp effBeginDt, Timestamp fromDt, 
                                                       Timestamp toDate, Boolean voidSw) throws Exception {

       Debug.println("***** Begin process of findByPreviousRecordForSecondSce() from DcTanfTlExemptionBO *****");

       DcTanfTlExemptionCollection referralCollection = new DcTanfTlExemptionCollection();
       DcTanfTlExemptionCargo[] cargoArray = null;
       ArrayList temp = new ArrayList();
       ArrayList errorList = null;
       ArrayList placesList = null;

       // fromDt is always added and toDate only when non-null, giving four or five elements for
       // findByPreviousRecordForSeconSec.
       temp.add(new Long(indvID));
       temp.add(effBeginDt);
       temp.add(voidSw);
       temp.add(fromDt);
       if (toDate !=null)
       {
         temp.add(toDate);
       }
       Object[] methodArgs = new Object[1];
       methodArgs[0]=temp;

       cargoArray = (DcTanfTlExemptionCargo []) referralCollection.select("findByPreviousRecordForSeconSec", methodArgs);
       referralCollection.clear();

       Debug.println("***** The Length of  cargoArray from findByPreviousRecordForSecondSce() ====" + cargoArray.length);


       // As in the other navigation finders, no rows means a 20503 exception rather than an empty
       // collection.
       if( cargoArray !=null && cargoArray.length>0)
       {
         referralCollection.setResults(cargoArray);
         Debug.println("***** End process of findByPreviousRecordForSecondSce() from DcTanfTlExemptionBO *****");
       }
       else
       {
         errorList = new ArrayList();
         placesList = new ArrayList();
         errorList.add("20503");
         referralCollection.setResults(cargoArray);
         throw new GenericValidationException(errorList, placesList);
       }
        return referralCollection;
  
   }
  
  /*
   *  To validate mandatory fields
   */
  public void mandatoryFieldsValidation(DcTanfTlExemptionCargo exemptCargo) throws Exception
  {
    ArrayList errorList = null;
    Debug.println("***** Begin process of mandatoryFieldsValidation() from DcTanfTlExemptionBO *****");
    
     // Values and labels are parallel arrays: the label at an index names the value at the same
     // index.
     long [] longFields = new long [1];
     String []longStrings = new String[1];
   
     char [] charFields = new char [1];
     String []charStrings = new String[1];

     // An individual id of 0 counts as missing.
     longFields[0] = exemptCargo.getIndvId();
     longStrings[0] = "Individual #";

    // A switch equal to the char value 0 counts as missing; any other character, a space included,
    // passes.
    charFields[0] = exemptCargo.getIndvRequestsTlExemptionSw() ;
    charStrings[0] = "Individual Requests Tanftimelimit Exemption";

     // Both checks run before places is inspected, so one exception reports every missing field;
     // e.g. id 0 and an unset switch give the two labels ",Individual #" and ",Individual Requests
     // Tanftimelimit Exemption".
     checkIfFilled(longFields,longStrings);
     checkIfFilled(charFields,charStrings);

    Debug.println("***** End process of mandatoryFieldsValidation() from DcTanfTlExemptionBO *****");
    
    // places can also hold labels added by direct checkIfFilled calls made since the last reset,
    // and those are reported here too.
    if (places.size()>0)
    {
      errorList = new ArrayList();
      errorList.add("20500");
      List found = places;
      places = new ArrayList();
      throw new GenericValidationException(errorList,found);
    }
  }
  /**
   * Appends the label, prefixed with a comma, for each value equal to 0; longStrings must be at
   * least as long as longFields wherever a zero occurs, or the label lookup throws.
   */
  public void checkIfFilled(long [] longFields, String [] longStrings	) throws Exception
  {
    for(int i=0;i< longFields.length;i++)
    {
      if(longFields[i]==0)
      {
         places.add("," +longStrings[i]);
      }
    }
  }

  /**
   * Same rule for char values: only the char value 0 is treated as empty.
   */
  public void checkIfFilled(char [] charFields,String [] charStrings) throws Exception
  {
    for(int i=0;i< charFields.length;i++)
    {
      if(charFields[i]==0)
      {
        places.add("," +charStrings[i]);
      }
      }
  }

  public int getLoopCount(long caseNum) throws Exception 
  {
    
    DcTanfTlExemptionCargo cargo = new DcTanfTlExemptionCargo();
    DcTanfTlExemptionCargo[] cargoArray= null;
    int size=0;
    DcTanfTlExemptionCollection collection = new DcTanfTlExemptionCollection();
    Debug.println("***** Begin process of getLoopCount() from DcTanfTlExemptionBO *****");
    try
    {
      // Searches by case number alone through findByCaseNum and returns the number of rows, 0 when
      // the query gives null or no rows.
      cargo.setCaseNum(caseNum);
      collection.setCargo(cargo);
      cargoArray = (DcTanfTlExemptionCargo[])collection.select("findByCaseNum");
      if(cargoArray != null && cargoArray.length>0)
      {
        size = cargoArray.length;
      }
      Debug.println("***** End process of getLoopCount() from DcTanfTlExemptionBO-SIZE : "+ size);
      return size;
    }
    catch (Exception te)
    {
      logger.log(this, 4, "Exception while executing getLoopCount() method : ", te);
      Debug.println(te, "***** Exception occurred in getLoopCount() from DcTanfTlExemptionBO *****");
      throw te;
    }
    finally
    {
      cargo = null;
      cargoArray= null;
      collection = null;
    }
  }

/**
 * To get the individuals of the case who have a Time Limit summary record.
 */

  public VDcCaseIndvDetailsCollection getExemptIndvs(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception 
  {
    VDcCaseIndvDetailsCargo casesCargo = null;
    AlIndvTanfTlSummaryCargo[] alCargoArray = null;
    AlIndvTanfTlSummaryCollection alColl = new AlIndvTanfTlSummaryCollection();
    int allIndvsSize = caseIndvCollection.size();
    Debug.println("DcTanfTlExemptionBO-getExemptIndvs()-allIndvsSize : " + allIndvsSize);
    Long[] caseIndvArray = new Long[allIndvsSize];
    Object[] methodArgs = null;
    VDcCaseIndvDetailsCollection newCaseIndvColl  = null;
    int exemptIndvsSize = 0 ;
    Debug.println("***** Begin process of getExemptIndvs() from DcTanfTlExemptionBO *****");

    try
    {
      // Ids are collected in case order and passed as one Long array to the summary query
      // findByIndividualsInCase.
      for(int i=0; i<allIndvsSize; i++)
      {
        caseIndvArray[i]  = new Long(caseIndvCollection.getResults(i).getT1IndvId());
      }
      methodArgs = new Object[1];
      methodArgs[0] = caseIndvArray;
      
      alCargoArray = (AlIndvTanfTlSummaryCargo[])alColl.select("findByIndividualsInCase", methodArgs);
      if(alCargoArray != null && alCargoArray.length > 0)
      {
        exemptIndvsSize = alCargoArray.length;
      }
      Debug.println("DcTanfTlExemptionBO-getExemptIndvs()-exemptIndvsSize: " + exemptIndvsSize );

      newCaseIndvColl = new VDcCaseIndvDetailsCollection();
      // For each case individual, the summary rows are scanned for an equal individual id; e.g.
      // case ids 11,12,13 with summary ids 13,11,11 pass 11 and then 13 to setCargo and skip 12.
      for(int i=0; i<allIndvsSize; i++)
      {
        casesCargo = caseIndvCollection.getResults(i);
        
        for( int j=0;j< exemptIndvsSize; j++)
        {
            Debug.println("DcTanfTlExemptionBO-getExemptIndvs()-casesCargo.getT1IndvId(): " + casesCargo.getT1IndvId());
            Debug.println("DcTanfTlExemptionBO-getExemptIndvs()-alCargoArray["+j +"].getIndvId(): "+ alCargoArray[j].getIndvId());
          if(casesCargo.getT1IndvId() == alCargoArray[j].getIndvId())
          {
            newCaseIndvColl.setCargo(casesCargo);
            // The break makes each case individual count once even when several summary rows carry
            // its id.
            break;
          }
        }
      }
      Debug.println("Print the Size of the  newCaseIndvColl from DcTanfTlExemptionBO ======" + newCaseIndvColl.size());
      Debug.println("***** End process of getExemptIndvs() from DcTanfTlExemptionBO *****");
    }
    catch (Exception te)
    {
      logger.log(this, 4, "Exception while executing getExemptIndvs() method : ", te);
      Debug.println(te, "***** Exception occurred in getExemptIndvs() from DcTanfTlExemptionBO *****");
      throw te;
    }
    finally
    {
    }

   // Reached only when no exception occurred; on failure the exception is rethrown from the catch.
   return newCaseIndvColl;
  }

/*
 * To insert or update a record
 */
  public boolean insertRecords( DcTanfTlExemptionCargo etlCargo, String user, boolean edit) throws Exception
  {
  FwCalendar calendar = FwCalendar.getInstance();
  FwDate date = calendar.getDate();
  // One timestamp is used for the update date whether the record is added or edited.
  Timestamp timeStamp = date.getTimestamp();
  ArrayList errorList = null;
  ArrayList placesList = null;
  String indvId = null;
  String indvName = "Individual # ";
  
  try
  {
    Debug.println("***** Begin process of insertRecords() from DcTanfTlExemptionBO *****");
    DcTanfTlExemptionCollection etlCollection = new DcTanfTlExemptionCollection();
    etlCargo.setUpdateUserId(user);
    etlCargo.setUpdateDt(timeStamp);
    // The duplicate lookup runs on both paths and replaces the empty collection built above; on
    // the edit path its result is not checked.
    etlCollection = checkForDuplicateRecord(etlCargo);
      if(edit)
      {
        // Editing writes the cargo through update without checking whether other rows exist.
        etlCollection.setCargo(etlCargo);
        etlCollection.update(etlCollection);
      }
      else
      {
        // Adding is refused when findByIndividual returns any row for the individual: error 20742
        // with the label "Individual # " plus the id, e.g. id 4521 gives "Individual # 4521".
        int size = etlCollection.getResultsSize();
        if(size > 0)
        {
          errorList = new ArrayList();
          placesList = new ArrayList();
          errorList.add("20742");
          indvId = indvName +  String.valueOf(etlCargo.getIndvId());
          placesList.add(indvId);
          throw new GenericValidationException(errorList, placesList);
        }
        // A new record is also written through update once the duplicate check passes.
        etlCollection.setCargo(etlCargo);
        etlCollection.update(etlCollection);
      }
    Debug.println("***** Print Insert Success from DcTanfTlExemptionBO *****");
    Debug.println("***** End process of insertRecords() from DcTanfTlExemptionBO *****");
  }
  catch (Exception te)
  {
    logger.log(this, 4, "Exception while executing insertRecords() method : ", te);
    Debug.println(te, "***** Exception occurred in insertRecords() from DcTanfTlExemptionBO *****");
    throw te;
  }
  finally
  {
    etlCargo =  null;
    user = null;
    timeStamp = null;
  }
  // The only return value is true; every failure leaves the method as an exception.
  return true;

  }

  /*
   * To retrieve the existing records for the individual so as to check
   * whether a duplicate record is found.
   */
    public DcTanfTlExemptionCollection checkForDuplicateRecord(DcTanfTlExemptionCargo etlCargo) throws Exception
    {
      DcTanfTlExemptionCollection etlCollection = new DcTanfTlExemptionCollection();
      DcTanfTlExemptionCargo[] cargoArray = null;
      
      try
      {
        Debug.println("***** Begin process of checkForDuplicateRecord() from DcTanfTlExemptionBO *****");
 
        etlCollection.setCargo(etlCargo);
        // Same findByIndividual query as selectRecord, but every matching row is kept so
        // insertRecords can count them with getResultsSize.
        cargoArray = (DcTanfTlExemptionCargo[])etlCollection.select("findByIndividual");
        etlCollection.clear();
        // With no rows the returned collection is empty, which insertRecords reads as no
        // duplicate.
        if(cargoArray != null && cargoArray.length > 0)
        {
          etlCollection.setResults(cargoArray);
        }
        Debug.println("***** End process of checkForDuplicateRecord() from DcTanfTlExemptionBO *****");
        return etlCollection;
      }
      catch(Exception te )
      {
        logger.log(this, 4, "Exception while executing checkForDuplicateRecord() method : ", te);
        Debug.println(te, "***** Exception occurred in checkForDuplicateRecord() from DcTanfTlExemptionBO *****");
        throw te;
      }
      finally 
      {

        cargoArray = null;
        etlCargo = null;
        etlCollection = null;
      }
    }

  /**
   * To check whether the given cargo differs from the record stored in the table,
   * including changes to the effective begin and end dates.
   * 
   * @param etlCargo : cargo object to be checked.
   * @return True/False - if the edited Data to be stored/discarded in the table
   * 
   */
     public boolean dataUpdated(DcTanfTlExemptionCargo etlCargo) throws Exception
     {
      DcTanfTlExemptionCollection etlCollection = new DcTanfTlExemptionCollection();
      DcTanfTlExemptionCargo oldEtlCargo = null;
      DcTanfTlExemptionCargo[] oldCargoArray = null;
      boolean parentFlag = false;
      boolean beginDtFlag = false;
      boolean endDtFlag = false;
      DcCommonBO commonBO = new DcCommonBO();
      try
      {
        Debug.println("***** Begin process of dataUpdated() from DcTanfTlExemptionBO *****");
        // The clone keeps the caller's edited values for comparison; the stored row is read by
        // findByPrimaryKey using the same cargo as the key.
        oldEtlCargo = (DcTanfTlExemptionCargo)etlCargo.clone();

        etlCollection.setCargo(etlCargo);
        oldCargoArray = (DcTanfTlExemptionCargo[])etlCollection.select("findByPrimaryKey");
      Debug.println("***** End process of dataUpdated() from DcTanfTlExemptionBO *****");
      // The key must match a stored row: with an empty or null result, indexing element 0 throws
      // and the exception is logged and rethrown.
      parentFlag = oldEtlCargo.dataChanged(oldCargoArray[0]); 

        beginDtFlag = commonBO.beginDateChanged(oldEtlCargo.getEffBeginDt(),oldCargoArray[0].getEffBeginDt());
        Debug.println("Print the Effective Begin Date Data Change Flag @@@@@@@@@@@@"+beginDtFlag);

        endDtFlag= commonBO.endDateChanged(oldEtlCargo.getEffEndDt() ,oldCargoArray[0].getEffEndDt());
        Debug.println("Print the Effective End Date Data Change Flag @@@@@@@@@@@@"+endDtFlag);
        // A change to either effective date forces true even when dataChanged found no other
        // difference, so the result is true when any of the three checks reports a change.
        if(beginDtFlag || endDtFlag)
        {
          parentFlag = true;
        }
        return parentFlag;

      }
      catch(Exception te )
      {
        logger.log(this, 4, "Exception while executing dataUpdated() method : ", te);
        Debug.println(te, "***** Exception occurred in dataUpdated() from DcTanfTlExemptionBO *****");
        throw te;
      }
      finally 
      {
        etlCargo=null;
        oldCargoArray = null ;
        oldEtlCargo = null;
        
      }
      
    }

  /**
   * Loads the verification codes and their flagged filter columns
   * from the RT called TANFTIMELIMITEXTNVRF
   * 
   */

  public List loadVrfFilterValues(Map request) throws Exception
  {
    // Initializing the local variables
    ArrayList vrfListDisplay = new ArrayList();
    ArrayList vrfListValue = new ArrayList();
    ArrayList returnList =  new ArrayList();
    RefTableData rtd = null;
    String name=  null;
    Map filtervalue = new HashMap();
    try
    {
      // calling the FwReferenceTableManager to load reference table data
      Map VRFData = FwReferenceTableManager.getReferenceTableRow(true, "TANFTIMELIMITEXTNVRF");
      Iterator keys = VRFData.keySet().iterator();
      // Reading key from iterator and using them as index to read cargo from map
      while(keys.hasNext())
      {
        name = (String) keys.next();
        rtd = new RefTableData();
        rtd = (RefTableData) VRFData.get(name);
        Debug.println("Code :" +  rtd.getRefrTableCode());
        Debug.println("Desc :" +  rtd.getRefrTableDesc());
        // Each row's additional data maps a filter column name to its flag value.
        filtervalue = rtd.refrTableAddiData;
        Iterator filterColumns = filtervalue.entrySet().iterator();
        while(filterColumns.hasNext())
        {
          Map.Entry me = (Map.Entry)filterColumns.next();
          // Only columns flagged "Y", in any case, contribute, and each one adds the row code to
          // the display list and the column name to the value list, so the lists stay
          // index-aligned; e.g. a code with columns X=Y, Z=N, W=y adds the code twice and X, W.
          if((String)me.getValue() != null && "Y".equalsIgnoreCase((String)me.getValue()))
          {
            vrfListDisplay.add(rtd.getRefrTableCode());
            vrfListValue.add((String)me.getKey());
          }
        }
      }
     // Index 0 holds the codes and index 1 the column names; their order follows the iteration
     // order of the maps returned by the reference table manager.
     returnList.add(0,vrfListDisplay);
     returnList.add(1, vrfListValue);
     return returnList;
   }
   catch(Exception e)
   {
     Debug.println("Exception occurred in DcServiceLevelBO - loadLevelNumRT ", e);
     // Rethrows after printing; unlike the other methods, this catch writes only to Debug and not
     // to the logger.
     throw e ;
   }
 }
}
