/*
 * Manages hospice termination records for individuals and prepares request data for the pages that
 * show them. Reads and deletes go through DcHospiceTerminationCollection.select with a named
 * query. The query gets its input either from a key cargo set with setCargo, or from a one-element
 * Object[] holding a long[] of individual ids or an ArrayList of id, dates and void switch.
 * Required-field checks share the places buffer: each checkIfFilled overload appends labels, and
 * checkForNulls turns a non-empty buffer into a GenericValidationException. getAppOrCaseNumber
 * writes caseOrApplicationNumber, and for cases Individual_List, into the request map.
 * getPageHeaderInfo reads the first key and getSummaryData prefers the second over INDV_ID, so
 * getAppOrCaseNumber runs first when those keys are wanted.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArDcAppCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHospiceTerminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHospiceTerminationCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides the places buffer, every method keeps its work in locals and passes results back through
 * return values or the caller's request map.
 */
public class DcHospiceTerminationBO
{
    /**
     * Comma-prefixed labels of unfilled fields, appended by the checkIfFilled overloads and read
     * by checkForNulls; for example a zero id and a null begin date leave ",Name,Effective Begin
     * Date".
     */
    private StringBuffer places = new StringBuffer();
    public DcHospiceTerminationBO() throws Exception
    {
    }


    /**
     * This method accepts a hospice termination cargo, compares it with the stored record of the same primary key,
     * and returns true if they differ, else false.
     * @param newCargo DcHospiceTerminationCargo
     * @throws Exception
     * @return boolean boolean
     */
  public boolean dataUpdated(DcHospiceTerminationCargo newCargo) throws Exception
  {
      DcHospiceTerminationCollection newHospiceColl = new DcHospiceTerminationCollection();
      DcHospiceTerminationCargo oldHospiceCargo = null;
      DcHospiceTerminationCargo[] oldCargoArray = null;

      boolean parentFlag = false;
      boolean beginDtFlag = false;
      boolean endDtFlag = false;
      DcCommonBO commonBO = new DcCommonBO();
      try
      {
        Debug.println("***** Begin process of compareRecords() from DcHospiceTerminationBO *****");
        // The clone is what gets compared below, while newCargo itself is placed in the collection
        // so its key fields drive the primary-key lookup.
        oldHospiceCargo = (DcHospiceTerminationCargo)newCargo.clone();
        // The stored row is fetched by this cargo's key, so the comparison is always against the
        // database copy of the same record, taken from the first element of the result.
        newHospiceColl.setCargo(newCargo);

        //Find by primary key         
        oldCargoArray = (DcHospiceTerminationCargo[])newHospiceColl.select("findByPrimaryKey");

        Debug.println("***** End process of compareRecords() from DcHospiceTerminationBO *****");
        //Compare Old and New objects to check whether any changes made for the hospice termination cargo.
        parentFlag = oldHospiceCargo.dataChanged(oldCargoArray[0]);


        // check the begin date
        beginDtFlag = commonBO.beginDateChanged(oldHospiceCargo.getEffBeginDt(),oldCargoArray[0].getEffBeginDt());
        // Begin and end dates are checked separately from dataChanged, using the shared DcCommonBO
        // date rules.
        Debug.println("Print the Effective Begin Date Data Change Flag @@@@@@@@@@@@"+beginDtFlag);

        endDtFlag = commonBO.endDateChanged(oldHospiceCargo.getEffEndDt(),oldCargoArray[0].getEffEndDt());
        Debug.println("Print the Effective End Date Data Change Flag @@@@@@@@@@@@"+endDtFlag);
        // Either date flag forces a true result; for example if dataChanged reports no change but
        // endDateChanged reports true, the method returns true.
        if(beginDtFlag || endDtFlag )
        {
            parentFlag = true;
        }
        return parentFlag;
      }
      catch (Exception te)
      {
        // The exception is logged and rethrown unchanged, so the caller sees the original cause.
        Debug.println("***** Exception occurred in compareRecords() from DcHospiceTerminationBO *****",te);
        throw te;
      }
      finally
      {
          newCargo = null;
          oldCargoArray = null;
          oldHospiceCargo = null;
      }

  }

  /**
   * Deletes one record identified by individual id, history sequence and sequence number, after
   * stamping it with the acting user and time. When historySeq is null or empty, or no row matches
   * the key, nothing is deleted and the method returns normally. Non-numeric indvId, historySeq or
   * seqNum makes Long.parseLong throw NumberFormatException, which is logged and rethrown.
   */
  public void deleteRecords(String indvId, String historySeq, String seqNum, String user) throws Exception
  {
      DcHospiceTerminationCargo[] cargoArray = null;
      DcHospiceTerminationCollection hospiceCollection = new DcHospiceTerminationCollection();
      // The timestamp is taken once at entry, before the lookup, and is the value written as the
      // update date.
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      java.sql.Timestamp currentDate = date.getTimestamp();
      DcHospiceTerminationCargo hospiceCargo = new DcHospiceTerminationCargo();
      try
      {
          Debug.println("***** Begin process of deleteRecords() from DcHospiceTerminationBO *****");

          // A missing history sequence skips the lookup, leaving cargoArray null so the delete
          // branch below is not entered.
          if(historySeq != null && !(historySeq.equals("")))
          {
            hospiceCargo.setHistorySeq(Long.parseLong(historySeq));
            hospiceCargo.setIndvId(Long.parseLong(indvId));
            hospiceCargo.setSequenceNum(Long.parseLong(seqNum));
            hospiceCollection.setCargo(hospiceCargo);

            cargoArray= (DcHospiceTerminationCargo[])hospiceCollection.select("findByPrimaryKey");
            // Clearing empties the collection that held the key cargo, so the delete below works
            // on the fetched row alone.
            hospiceCollection.clear();
          }
          if(cargoArray != null && cargoArray.length > 0 )
          {
            // The fetched row, not the key-only cargo, carries the update user and date, so the
            // row handed to delete has the full stored values plus these two stamps.
            cargoArray[0].setUpdateUserId(user);
            cargoArray[0].setUpdateDt(currentDate);

            hospiceCollection.setCargo(cargoArray[0]);

            // The collection is passed to its own delete method, with the stamped row as its
            // single cargo.
            hospiceCollection.delete(hospiceCollection);
          }
          Debug.println("***** End process of deleteRecords() from DcHospiceTerminationBO *****");
      }
      catch (Exception te)
      {
        Debug.println("***** Exception occurred in deleteRecords() from DcHospiceTerminationBO*****",te);
        throw te;
      }


  }
  /**
   *
   * @param indvId String
   * @param historySeq String
   * @param seqNum String
   * @throws Exception
   * @return DcHospiceTerminationCargo[]
   */
  public DcHospiceTerminationCargo[] retrieveRecordToEdit(String indvId, String historySeq, String seqNum) throws Exception
  {
      DcHospiceTerminationCargo hospiceCargo = new DcHospiceTerminationCargo();
      DcHospiceTerminationCollection hospiceCollection = new DcHospiceTerminationCollection();
      DcHospiceTerminationCargo[] cargoArray = null;

      try
      {
          Debug.println("***** Begin process of retrieveRecordToEdit() from DcHospiceTerminationBO *****");
          // Returns null when historySeq is null or empty; otherwise returns whatever
          // findByPrimaryKey yields for the three-part key.
          if(historySeq != null && !(historySeq.equals("")))
          {
            hospiceCargo.setHistorySeq(Long.parseLong(historySeq));
            hospiceCargo.setIndvId(Long.parseLong(indvId));
            hospiceCargo.setSequenceNum(Long.parseLong(seqNum));
            hospiceCollection.setCargo(hospiceCargo);

            cargoArray = (DcHospiceTerminationCargo[])hospiceCollection.select("findByPrimaryKey");
            hospiceCollection.clear();
          }

          Debug.println("***** End process of retrieveRecordToEdit() from DcHospiceTerminationBO *****");
          // The finally block nulls the local only after the return value has been captured, so
          // callers still receive the array.
          return cargoArray;
      }
      catch (Exception te)
      {
        Debug.println("***** Exception occurred in retrieveRecordToEdit() from DcHospiceTerminationBO*****",te);
        throw te;
      }
      finally
      {
        cargoArray = null;
        historySeq = null;
        seqNum = null ;
      }
  }
 /**
   * This method fetches the hospice termination records of the individuals in the request's individual list, or of
   * the request's individual when there is no list, and returns them in a collection, or null when none are found.
   * @param request Map
   * @throws Exception
   * @return DcHospiceTerminationCollection
   */
public DcHospiceTerminationCollection getSummaryData(Map request) throws Exception
{
      DcHospiceTerminationCargo[] cargoArray = null;
      long[] individualsInCase = null;

      DcHospiceTerminationCollection hospiceCollection = new DcHospiceTerminationCollection();
      DcHospiceTerminationCollection serviceLevelResultsColl = new DcHospiceTerminationCollection();
      Object[] methodArgs = null;
      VDcCaseIndvDetailsCollection caseIndvCollection = null;
      long individualId = 0;
      int size = 0;
      try
      {
          Debug.println("***** Begin process of getSummaryData() from DcHospiceTerminationBO *****");

          // Individual_List is set by getIndividuals for case numbers and takes priority; INDV_ID
          // is used only when that key is absent.
          if( request.get("Individual_List") != null)
          {
              caseIndvCollection = (VDcCaseIndvDetailsCollection)(request.get("Individual_List"));
              size = caseIndvCollection.size();
              individualsInCase = new long[size];
              for( int i = 0; i < size; i++)
              {
                // Each entry's T1 individual id fills the matching slot, so a three-member case
                // gives a three-element id array in collection order.
                individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
              }
          }
          else
          {
              // INDV_ID may be any object whose toString is numeric; if the key is absent, calling
              // toString on the null throws NullPointerException, which is logged and rethrown.
              individualId = Long.parseLong(request.get("INDV_ID").toString());
              individualsInCase = new long[1];
              individualsInCase[0] = individualId;
          }


          // The id array travels as the single element of the argument array, whether it holds one
          // id or the whole case.
          methodArgs = new Object[1];
          methodArgs[0] = individualsInCase;
          cargoArray = (DcHospiceTerminationCargo[])hospiceCollection.select("findIndividualsInCase",methodArgs);
          // Both a null and an empty result give null rather than an empty collection, so callers
          // must test for null.
          if (cargoArray == null || cargoArray.length == 0)
          {
            return null;
          }
          // Results go into a separate collection from the one used for the select.
          serviceLevelResultsColl.setResults(cargoArray);
          Debug.println("***** End process of getSummaryData() from DcHospiceTerminationBO *****");
          return serviceLevelResultsColl;
      }
      catch (Exception te)
      {
        Debug.println("***** Exception occurred in getSummaryData() from DcHospiceTerminationBO *****",te);

        throw te;
      }
      finally
      {
          cargoArray = null;
          caseIndvCollection = null;
          methodArgs = null;
          size = 0;
          caseIndvCollection = null;
      }
}

 /**
  * Requires a nonzero individual id, labelled Name, and a non-null effective begin date. Each
  * missing field adds its label to places, and a non-empty buffer raises
  * GenericValidationException with code 20500 and the joined labels as its only placeholder. With
  * both fields filled and an empty buffer the method returns normally.
  */
 public void checkForNulls(DcHospiceTerminationCargo hospiceCargo) throws Exception
  {
      Debug.println("***** End process of checkForNulls() from DcHospiceTerminationBO *****");
      long[] longFields = new long[1];
      String[] longStrings = new String[1];
      Object[] objectFields = new Object[1];
      String[] objectStrings = new String[1];
      // Values and labels sit in parallel arrays: index i of a value array is reported with index
      // i of its label array.
      longFields[0] = hospiceCargo.getIndvId();
      longStrings[0] = "Name";
      objectFields[0] = hospiceCargo.getEffBeginDt();
      objectStrings[0] = "Effective Begin Date";
      checkIfFilled(longFields,longStrings);
      checkIfFilled(objectFields,objectStrings);
      // Any appended label, from either overload call above, is enough to fail the check.
      if (places.length() > 0)
      {
        ArrayList errorList = new ArrayList();
        ArrayList placeHolders = new ArrayList();
        placeHolders.add(places.toString());
        errorList.add("20500");
        throw new GenericValidationException(errorList,placeHolders);
      }
      Debug.println("***** End process of checkForNulls() from DcHospiceTerminationBO *****");
  }

  /**
   * A char field equal to '\0' counts as unfilled. The label array must be at least as long as the
   * field array, or an unfilled field past its end throws ArrayIndexOutOfBoundsException.
   */
  public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception
  {
    int size = charFields.length;
    for(int i = 0; i < size; i++)
    {
      if( charFields[i] == '\0')
      {
        places.append("," + charStrings[i]);
      }
    }
  }

  /**
   * A long field counts as unfilled only when it equals zero; negative values pass. Labels are
   * matched by index as in the char overload.
   */
  public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception
  {
    int size = longFields.length;
    for(int i = 0; i < size; i++)
    {
      if( longFields[i] == 0 )
      {
        places.append("," + longStrings[i]);
      }
    }
  }

  /**
   * An object field counts as unfilled only when it is null; an empty string or other empty object
   * passes.
   */
  public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception
  {
    int size = objectFields.length;
    for(int i = 0; i < size; i++)
    {
      if( objectFields[i] == null )
      {
        places.append("," + objectStrings[i]);
      }
    }
  }
  /**
   * Collects the T1 individual id of every entry in collect, then runs findByHistory with the ids,
   * date range and void switch. When rows are found they are set as the returned collection's
   * results; otherwise the collection is returned as left after clear. caseNum is not passed to
   * the query.
   */
  public DcHospiceTerminationCollection getHistoryData(VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt,Boolean voidsw,Long caseNum) throws Exception
  {

      Map lookupMap = new HashMap();
      // Sizing runs before the try block, so an exception here skips the logging in the catch
      // below.
      int size = collect.size();
      long[] indivArray = new long[size];
      DcHospiceTerminationCollection collection = null;
      DcHospiceTerminationCargo[] cargoArray = null;
      ArrayList temp = null;
      Object[] methodArgs = null;
      try
      {
          Debug.println("***** Begin process of getHistoryData() from DcHospiceBO *****");
          for(int i = 0 ; i < size ; i++)
          {
            indivArray[i] = collect.getResults(i).getT1IndvId();
          }

          temp = new ArrayList();

          // The query receives one list in the order individual ids, from date, to date, void
          // switch; this order differs from the find* lookups below, which put the void switch
          // before the dates.
          temp.add(indivArray);
          temp.add(fromDt);
          temp.add(toDt);
          temp.add(voidsw);

          methodArgs = new Object[1];
          methodArgs[0] = (temp);

          collection = new DcHospiceTerminationCollection();
          cargoArray = (DcHospiceTerminationCargo[])(collection).select("findByHistory",methodArgs);
             collection.clear();
              Debug.println("***** The Length of  cargoArray from getHistoryData() ===="+cargoArray.length);

          if (cargoArray != null && cargoArray.length > 0  )
          {
              collection.setResults(cargoArray);
          }

          Debug.println("***** End process of getHistoryData() from DcHospiceBO *****");
          return collection;
      }
      catch (Exception te)
      {
        Debug.println("***** Exception occurred in getHistoryData() from DcHospiceBO *****",te);
        throw te;
      }
      finally
      {
          cargoArray = null;
          caseNum = null;
          collect = null;
          collection = null;
          fromDt = null;
          indivArray = null;
          lookupMap = null;
          methodArgs = null;
          size = 0 ;
      }
  }
  /**
   * Looks up the record that follows the given begin date for one individual, passing a list of
   * id, begin date and void switch. Rows found are returned in a collection. An empty result
   * raises GenericValidationException with code 20504 and no placeholders. A non-numeric indvID
   * fails when building the Long, and that exception is not caught here.
   */
  public DcHospiceTerminationCollection findByNextRecordForFirstSce(String indvID,Timestamp effBeginDt,Boolean voidSw) throws Exception
	{
	  Debug.println("***** Begin process of findByNextRecordForFirstSce() from DcHospiceBO *****");
	  DcHospiceTerminationCollection hospiceCollection = new DcHospiceTerminationCollection();
      DcHospiceTerminationCargo[] cargoArray = null;
      ArrayList errorList = null;
      ArrayList placesList = null;
      ArrayList temp = new ArrayList();
      // The id string becomes a Long object here, so null or non-numeric input throws
      // NumberFormatException before any query runs.
      temp.add(new Long(indvID));
      temp.add(effBeginDt);
      temp.add(voidSw);
      Object[] methodArgs = new Object[1];

      methodArgs[0] = temp;

      cargoArray = (DcHospiceTerminationCargo[])hospiceCollection.select("findByNextRecordForFirstSce",methodArgs);
      hospiceCollection.clear();
      Debug.println("***** The Length of  cargoArray from findByNextRecordForFirstSce() ===="+cargoArray.length);
      // This method never returns an empty collection; the empty case throws the 20504 validation
      // error instead.
      if (cargoArray != null && cargoArray.length > 0  )
      {
          hospiceCollection.setResults(cargoArray);
          Debug.println("***** End process of findByNextRecordForFirstSce() from DcHospiceBO *****");
          return hospiceCollection;
      }
      else
      {
          errorList = new ArrayList();
          placesList = new ArrayList();
          errorList.add("20504");
          hospiceCollection.setResults(cargoArray);
          throw new GenericValidationException(errorList,placesList);
      }

    }
    /**
     * Like the first-scenario next lookup, but it narrows by a from date and an optional to date
     * and runs the findByNextRecordForSeconSec query. Empty results also raise code 20504.
     */
    public DcHospiceTerminationCollection findByNextRecordForSeconSce(String indvID,Timestamp effBeginDt,Timestamp fromDate, Timestamp toDate,Boolean voidSw) throws Exception
	{

	  Debug.println("***** Begin process of findByNextRecordForSeconSce() from DcHospiceBO *****");
	  DcHospiceTerminationCollection hospiceCollection = new DcHospiceTerminationCollection();
      DcHospiceTerminationCargo[] cargoArray = null;
      ArrayList errorList = null;
      ArrayList placesList = null;

      ArrayList temp = new ArrayList();
      temp.add(new Long(indvID));
      temp.add(effBeginDt);
      temp.add(voidSw);
      temp.add(fromDate);
      // A null toDate is left out rather than added, so the list holds four elements without it
      // and five with it; for example a null toDate gives id, begin date, void switch, from date.
      if(toDate != null)
      {
        temp.add(toDate);
      }


      Object[] methodArgs = new Object[1];

      methodArgs[0] = temp;

      cargoArray = (DcHospiceTerminationCargo[])hospiceCollection.select("findByNextRecordForSeconSec",methodArgs);
      hospiceCollection.clear();
      Debug.println("***** The Length of  cargoArray from findByNextRecordForSeconSce() ===="+cargoArray.length);
      if (cargoArray != null && cargoArray.length > 0  )
      {
          hospiceCollection.setResults(cargoArray);
          Debug.println("***** End process of findByNextRecordForSeconSce() from DcHospiceBO *****");
          return hospiceCollection;
      }
      else
      {
          errorList = new ArrayList();
          placesList = new ArrayList();
          errorList.add("20504");
          hospiceCollection.setResults(cargoArray);
          throw new GenericValidationException(errorList,placesList);
      }

    }

    /**
     * Mirror of the first-scenario next lookup for the preceding record, using the
     * findByPreviousRecordForFirstSce query. An empty result raises code 20503 instead of 20504.
     */
    public DcHospiceTerminationCollection findByPreviousRecordForFirstSce(String indvID,Timestamp effBeginDt,Boolean voidSw) throws Exception
	{

	  Debug.println("***** Begin process of findByPreviousRecordForFirstSce() from DcHospiceBO *****");
	  DcHospiceTerminationCollection hospiceCollection = new DcHospiceTerminationCollection();
      DcHospiceTerminationCargo[] cargoArray = null;
      ArrayList errorList = null;
      ArrayList placesList = null;
      ArrayList temp = new ArrayList();
      temp.add(new Long(indvID));
      temp.add(effBeginDt);
      temp.add(voidSw);

      Object[] methodArgs = new Object[1];
      methodArgs[0] = temp;

      cargoArray = (DcHospiceTerminationCargo[])hospiceCollection.select("findByPreviousRecordForFirstSce",methodArgs);
      hospiceCollection.clear();
      Debug.println("***** The Length of  cargoArray from findByPreviousRecordForFirstSce() ===="+cargoArray.length);
      if (cargoArray != null && cargoArray.length > 0  )
      {
          hospiceCollection.setResults(cargoArray);
          Debug.println("***** End process of findByPreviousRecordForFirstSce() from DcHospiceBO *****");
          return hospiceCollection;
      }
      else
      {
          errorList = new ArrayList();
          placesList = new ArrayList();
          // The previous-record lookups report 20503, while the next-record lookups report 20504,
          // so callers can tell which direction found nothing.
          errorList.add("20503");
          hospiceCollection.setResults(cargoArray);
          throw new GenericValidationException(errorList,placesList);
      }

    }
    /**
     * Previous-record counterpart of the second-scenario lookup, running
     * findByPreviousRecordForSeconSec with id, begin date, void switch, from date and optional to
     * date. Empty results raise code 20503.
     */
    public DcHospiceTerminationCollection findByPreviousRecordForSecondSce(String indvID,Timestamp effBeginDt, Timestamp fromDt,Timestamp toDate,Boolean voidSw) throws Exception
	{
	  Debug.println("***** Begin process of findByPreviousRecordForSecondSce() from DcHospiceBO *****");
	  DcHospiceTerminationCollection hospiceCollection = new DcHospiceTerminationCollection();
      DcHospiceTerminationCargo[] cargoArray = null;
      ArrayList temp = new ArrayList();
      ArrayList errorList = null;
      ArrayList placesList = null;

      temp.add(new Long(indvID));
      temp.add(effBeginDt);
      temp.add(voidSw);
      temp.add(fromDt);
      // As in the next-record variant, omitting a null toDate changes the list length from five to
      // four.
      if(toDate != null)
      {
        temp.add(toDate);
      }

      Object[] methodArgs = new Object[1];

      methodArgs[0] = temp;

      cargoArray = (DcHospiceTerminationCargo[])hospiceCollection.select("findByPreviousRecordForSeconSec",methodArgs);
      hospiceCollection.clear();
      Debug.println("***** The Length of  cargoArray from findByPreviousRecordForSecondSce() ===="+cargoArray.length);
      if (cargoArray != null && cargoArray.length > 0  )
      {
          hospiceCollection.setResults(cargoArray);
          Debug.println("***** End process of findByPreviousRecordForSecondSce() from DcHospiceBO *****");
          return hospiceCollection;
      }
      else
      {
          errorList = new ArrayList();
          placesList = new ArrayList();
          errorList.add("20503");
          hospiceCollection.setResults(cargoArray);
          throw new GenericValidationException(errorList,placesList);
      }

    }
    /**
     * Finds a case or application number for the request's INDV_ID and stores it in the request
     * under caseOrApplicationNumber. APP_CASE_NUMBER records which kind was found, and
     * getIndividuals then loads the matching individual list. The session map is not read.
     */
    public void getAppOrCaseNumber(Map request,Map session)  throws Exception
      {
        VArApplicationIndvCollection vArApplicationCollection = new VArApplicationIndvCollection();
        VArApplicationIndvCargo[] vArApplicationIndvCargos = null;
        long individualId  = 0;
        String caseOrAppNumber = null;
        DcCaseIndividualCollection caseIndvCollection = new DcCaseIndividualCollection();
        DcCaseIndividualCargo[] caseIndvArrary = null;
        try
        {
          Debug.println("***** Begin process of getAppOrCaseNumber() from DcHospiceTerminationBO *****");
          individualId =  Long.parseLong(request.get("INDV_ID").toString());
          // The one-element id array and its argument wrapper are reused by the fallback
          // case-individual query below.
          long[] indvIds = new long[1];
          indvIds[0] = individualId;
          Object[] methodArgs = new Object[1];
          methodArgs[0] = indvIds;
          vArApplicationIndvCargos = (VArApplicationIndvCargo[])vArApplicationCollection.select("findByIndividualsList",methodArgs);
          if(vArApplicationIndvCargos != null && vArApplicationIndvCargos.length > 0)
          {
              for(int i = 0; i < vArApplicationIndvCargos.length; i++)
              {
                   // Rows are scanned in order and the first row with a usable number wins. A
                   // nonzero case number is taken before that row's application number, and the
                   // loop stops at the first match. For example, rows with case 0 and no
                   // application, then case 0 with an application number, then a nonzero case,
                   // pick the second row as an application.
                   if(vArApplicationIndvCargos[i].getCaseNum() != 0)
                   {
                       caseOrAppNumber = String.valueOf(vArApplicationIndvCargos[i].getCaseNum());
                       request.put("caseOrApplicationNumber",caseOrAppNumber);
                       request.put("APP_CASE_NUMBER","CASE_NUMBER");
                       Debug.println("BO caseOrAppNumber="+caseOrAppNumber);
                        getIndividuals(request,true,caseOrAppNumber);
                        break;
                   }
                   else if(vArApplicationIndvCargos[i].getT1AppNum() != null) {
                       caseOrAppNumber = vArApplicationIndvCargos[i].getT1AppNum();
                       request.put("caseOrApplicationNumber",caseOrAppNumber);
                       Debug.println("BO caseOrAppNumber="+caseOrAppNumber);
                       request.put("APP_CASE_NUMBER","APP_NUMBER");
                       Debug.println("BO APP CONDITION1");
                       getIndividuals(request,false,caseOrAppNumber);
                        Debug.println("BO APP CONDITION2");
                        break;
                   }
              }
          }
          else
              {
                  // Reached only when the application view returns nothing; the case-individual
                  // table is then searched with the same id array.
                  caseIndvArrary = (DcCaseIndividualCargo[])caseIndvCollection.select("findByIndividualsList",methodArgs);
                  if(caseIndvArrary != null && caseIndvArrary.length > 0) {
                      String findCaseNum = null;
                       // Only the first case-individual row is used. A zero case number still
                       // writes the keys, with a null number and CASE_NUMBER, and skips loading
                       // individuals.
                       if(caseIndvArrary[0].getCaseNum() != 0)
                       {
                           findCaseNum = String.valueOf(caseIndvArrary[0].getCaseNum());
                       }
                       request.put("caseOrApplicationNumber",findCaseNum);
                       request.put("APP_CASE_NUMBER","CASE_NUMBER");
                       if(findCaseNum != null)
                       {
                           getIndividuals(request,true,findCaseNum);
                       }

                  }
              }
          Debug.println("***** End process of getAppOrCaseNumber() from DcHospiceTerminationBO *****");
        }
        catch(Exception te)
        {
          Debug.println("***** Exception occurred in getAppOrCaseNumber() from DcHospiceTerminationBO *****",te);
          throw te;
        }
       }
      /**
       * Loads page header data for the number stored under caseOrApplicationNumber. Application
       * numbers yield an ArDcAppCasesCargo under arDcAppCasesCargo, and case numbers yield a case
       * header cargo under DCCHResults_item. When the key is absent nothing is written.
       */
      public void getPageHeaderInfo(Map request,Map session) throws Exception
      {
        ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
        ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
        ArDcAppCasesCargo[] arAppForAidCargoArray = null;
        String appNum=null;
        try
        {
           Debug.println("***** Begin process of getPageHeaderInfo() from DcHospiceTerminationBO *****");
           // The value is read with toString, so it may be stored as any object, not only as a
           // String.
           if (request.get("caseOrApplicationNumber") != null)
           {
              appNum = request.get("caseOrApplicationNumber").toString();
           }

           // Application numbers start with "T"; anything else is treated as a case number
           if(((request.get("caseOrApplicationNumber") != null) && ((request.get("caseOrApplicationNumber").toString()).startsWith("T"))))
           {
              Debug.println(" getArDcAppCasesCargo appNum"+appNum);
              arApplicationForAidCargo.setAppNum(appNum);
              arApplicationForAidColl.setCargo(arApplicationForAidCargo);
              // The findByAppNum result is cast to ArDcAppCasesCargo[], so the query must return
              // that type even though the collection is ArApplicationForAidCollection.
              arAppForAidCargoArray = (ArDcAppCasesCargo[])arApplicationForAidColl.select("findByAppNum");

              if( arAppForAidCargoArray != null && arAppForAidCargoArray.length >0 )
              {
                  // Only the first matching row is kept; with no rows the request key is left
                  // untouched.
                  request.put("arDcAppCasesCargo",arAppForAidCargoArray[0]);
              }

           }
           else if(appNum != null)
           {
              // Any value that does not start with T reaches this branch and must parse as a long,
              // or NumberFormatException is logged and rethrown.
              DcCasesBO dcCasesBO = new DcCasesBO();
              VDcCaseIndividualsCargo pageHeaderCargo = dcCasesBO.getCaseHeaderInfo(Long.parseLong(appNum));
              // The header cargo is stored even when getCaseHeaderInfo returns null.
              request.put("DCCHResults_item",pageHeaderCargo);
              Debug.println("BO CASE CONDITION");
            }
           Debug.println("***** End process of getPageHeaderInfo() from DcHospiceTerminationBO *****");
        }
        catch(Exception te)
        {
          Debug.println("***** Exception occurred in getPageHeaderInfo() from DcHospiceTerminationBO *****",te);
          throw te;
        }
      }
      /**
       * Loads the individuals for the number chosen by getAppOrCaseNumber. Case numbers put
       * Individual_List and oldIndvIdList into the request, and application numbers put
       * AppIndividualList. Because only the case path writes Individual_List, getSummaryData falls
       * back to INDV_ID after an application was found.
       */
      private void getIndividuals(Map request,boolean IsCaseNumber,String caseNum)   throws Exception {
           VDcCaseIndvDetailsCollection caseIndvCollection = null;

           VArApplicationIndvCollection appIndvColl = null;
            try
            {
              Debug.println("***** Begin process of getIndividuals() from DcHospiceTerminationBO *****");
               if(IsCaseNumber) {

                  // caseNum must be numeric on this path, since it is parsed as a long case
                  // number.
                  caseIndvCollection = DcCaseIndvBO.getIndvList(Long.parseLong(caseNum));

                  // The derived old-id list is stored with the individual collection it was built
                  // from, so both keys describe the same case members.
                  List oldIndvIdList = DcCommonBO.setOldIndvId(caseIndvCollection);
                  request.put("oldIndvIdList",oldIndvIdList);
                  request.put("Individual_List",caseIndvCollection);
               }
               else {
                    AppIndividualBO appIndividualBO = new AppIndividualBO();
                    appIndvColl = appIndividualBO.getIndvList(caseNum);
                    request.put("AppIndividualList",appIndvColl);
               }
               Debug.println("***** End process of getIndividuals() from DcHospiceTerminationBO *****");
            }
            catch(Exception te)
            {
                Debug.println("***** Exception occurred in getIndividuals() from DcHospiceTerminationBO *****",te);
                throw te;
            }
            finally {
                 caseIndvCollection =null;
                 appIndvColl = null;
            }

    }
    /**
     * Returns how many rows the findByHospiceSw query finds for the given case number, or 0 when
     * the argument is null or no rows match. For example, two matching rows return 2. The argument
     * is parsed as a long, so an application-style value beginning with T throws
     * NumberFormatException, which is logged and rethrown.
     */
    public int findHospiceSwichRecord(String caseOrAppNumb) throws Exception
  	{

  	  ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
  	  ArApplicationForAidCollection arAppAidCollection = new ArApplicationForAidCollection();
      ArApplicationForAidCargo[] cargoArray = null;
	  int returnValue = 0;
      try
      {
  	      Debug.println("***** Begin process of findHospiceSwichRecord() from DcHospiceTerminationBO *****");
		  if(caseOrAppNumb != null)
		  {
				arAppAidCargo.setCaseNum(Long.parseLong(caseOrAppNumb));
				arAppAidCollection.setCargo(arAppAidCargo);
				cargoArray = (ArApplicationForAidCargo[])arAppAidCollection.select("findByHospiceSw");
				arAppAidCollection.clear();
				if(cargoArray != null && cargoArray.length > 0  )
				{
					Debug.println("***** Print cargoArray findHospiceSwichRecord() from DcHospiceTerminationBO *****"+cargoArray[0]);
             		// The result is the row count, not a flag, so callers may test it against zero
             		// or use the number itself.
             		returnValue = cargoArray.length;
				}
		  }
          Debug.println("***** End process of findHospiceSwichRecord() from DcHospiceTerminationBO *****");
          return returnValue;
      }
      catch (Exception te)
      {
        Debug.println("***** Exception occurred in findHospiceSwichRecord() from DcHospiceTerminationBO*****",te);
        throw te;
      }
      finally
	  {
		  	cargoArray = null;
		  	caseOrAppNumb = null;
	  }

  }

}
