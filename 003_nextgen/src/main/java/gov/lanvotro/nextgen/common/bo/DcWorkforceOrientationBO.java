/*
 * Holds the business rules for workforce orientation records kept per case individual, and hands
 * every database read and write to DcWorkforceOrientationCollection by passing it a named query
 * and arguments. Read methods collect individual IDs from a VDcCaseIndvDetailsCollection, run a
 * named select, clear the collection, and load any returned rows as its results. Write methods
 * stamp the user and update time on a cargo, then call update or delete on a collection that holds
 * it. The navigation finders and the field checks report problems by throwing
 * GenericValidationException with message codes, and every public method logs and rethrows any
 * exception.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcWorkforceOrientationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcWorkforceOrientationCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Business object for workforce orientation records.
 */
public class DcWorkforceOrientationBO extends AbstractBO
{
  /**
   * Names of queries run through DcWorkforceOrientationCollection.select; they must match query
   * names that the collection accepts.
   */
  private static final String FINDBYINDIVIDUALSINCASE = "findByIndividualsInCase";
  private static final String FINDBYINDVIDSINCASE = "findByIndvIdsInCase";
  private static final String FINDBYPRIMARYKEY = "findByPrimaryKey";

  /**
   * The calendar, date and timestamp are read once, when the instance is built, so every insert,
   * update or delete made through the same instance stamps the same update time, however long the
   * instance lives.
   */
  private FwCalendar calendar = FwCalendar.getInstance();
  private FwDate date = calendar.getDate();
  private Timestamp currentDate = date.getTimestamp();

  /**
   * Message codes for the validation exceptions thrown below: PREVIOUSMSG when no earlier record
   * exists, NEXTMSG when no later record exists, and RECORDEXIST when an insert would duplicate an
   * individual already on the case.
   */
  private static final String PREVIOUSMSG = "20503";
  private static final String NEXTMSG = "20504";
  private static final String RECORDEXIST = "20742";
  /**
   * Query names for the history listing and the second-scenario navigation; the first-scenario
   * finders pass their query names as string literals instead.
   */
  private static final String FINDBYHISTORY = "findByHistory";
  private static final String FINDBYNEXTRECORDFORSECONSEC = "findByNextRecordForSeconSec";
  private static final String FINDBYPREVIOUSRECORDFORSECONSEC = "findByPreviousRecordForSeconSec";

  /**
   * Gets the record for the given individual ID from the collection.
   * @param collect collection of VDcCaseIndvDetails objects
   * @param indivId individual ID
   * @return collection holding the matching record, or an empty collection
   * @throws Exception
   */
  public VDcCaseIndvDetailsCollection getIndivCollection(VDcCaseIndvDetailsCollection collect, long indivId) throws Exception
  {
    // Scans the list in order and returns at the first cargo whose T1 individual ID matches, so a
    // later duplicate entry is never returned. With no match, or an empty input, the result is a
    // new empty collection, not null; a null input fails on size() and is logged and rethrown.
    int size = 0;
    VDcCaseIndvDetailsCargo temp = null;
    VDcCaseIndvDetailsCollection caseIndvcollection = null;

    try
    {
      size = collect.size();

      caseIndvcollection = new VDcCaseIndvDetailsCollection();

      for (int i=0; i<size; i++)
      {
        temp = (VDcCaseIndvDetailsCargo)collect.get(i);
        if (indivId == temp.getT1IndvId())
        {
          caseIndvcollection.setCargo(temp);
          return caseIndvcollection;
        }
      }
      return caseIndvcollection;
    }
    catch ( Exception te)
     {
       log(7, "***** Exception occurred in getIndivCollection() from DcWorkforceOrientationBO *****" + te.getMessage());
       throw te;
     }
  }

  /**
   * Gets the workforce orientation records of the given individuals in the case.
   */
  public DcWorkforceOrientationCollection preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection,Long caseNumber) throws Exception
  {
    DcWorkforceOrientationCollection workforceOrientCollection = null;
    int size = 0;
    Long [] caseIndvArray = null;
    Object[] methodArgs = null;
    DcWorkforceOrientationCargo[] cargoArray = null;

    try
    {
       // Copies each individual's T1 ID into a boxed Long array in list order; an empty list
       // yields a zero-length array, which is still passed to the query.
       size = caseIndvCollection.size();
       caseIndvArray = new Long[size];
       for(int i = 0; i < size; i++)
       {
         caseIndvArray[i] =  new Long(caseIndvCollection.getResults(i).getT1IndvId());
       }

       Long caseNum = caseNumber;
       // The query receives two positional arguments: the Long array of individual IDs first and
       // the case number second.
       methodArgs = new Object[2];
       methodArgs[0] = caseIndvArray;
       methodArgs[1] = caseNum;

       workforceOrientCollection = new DcWorkforceOrientationCollection();
       cargoArray = (DcWorkforceOrientationCargo[])workforceOrientCollection.select(FINDBYINDVIDSINCASE,methodArgs);
       // The collection is cleared after the select, and rows are loaded only when at least one
       // came back, so the caller gets an empty collection rather than null when nothing matches.
       workforceOrientCollection.clear();
       if(cargoArray !=null && cargoArray.length >0)
        workforceOrientCollection.setResults(cargoArray);
       return workforceOrientCollection;
    }
    catch ( Exception te)
    {
      log(7, "***** Exception occurred in preProcessSummary() from DcWorkforceOrientationBO *****" + te.getMessage());
      throw te;
     }

  }


  /**
   * This will get the corresponding data for the selected individualID, SeqenceNumber
   * when click on EDIT link in Staff Details
   * @param individual ID, historical sequence number, case number
   * @return DcWorkforceOrientationCollection
   * @throw exception
   */

  public DcWorkforceOrientationCollection processForEditDCWOD(String indvID, String historySeq,Long caseNumber) throws Exception
  {
    DcWorkforceOrientationCargo workforceOrientCargo = null;
    DcWorkforceOrientationCollection workforceOrientCollection = null;
    DcWorkforceOrientationCargo[] cargoArray = null;
    try
    {
      workforceOrientCollection = new DcWorkforceOrientationCollection();
      workforceOrientCargo = new DcWorkforceOrientationCargo();
	  // Long.parseLong throws NumberFormatException for a null or non-numeric ID or sequence; it
	  // is caught below, logged and rethrown.
	  workforceOrientCargo.setIndvId(Long.parseLong(indvID));
      workforceOrientCargo.setHistorySeq(Long.parseLong(historySeq));
      workforceOrientCargo.setCaseNum(caseNumber);

      // The cargo is the search criterion: the primary-key select reads individual ID, history
      // sequence and case number from the cargo held in the collection.
      workforceOrientCollection.setCargo(workforceOrientCargo);

      if(workforceOrientCollection != null)
      {
          cargoArray = (DcWorkforceOrientationCargo[])workforceOrientCollection.select(FINDBYPRIMARYKEY);
          // Clearing drops the criterion cargo, so the returned collection holds only rows found
          // by the select, or nothing.
          workforceOrientCollection.clear();
      }

      if(cargoArray !=null && cargoArray.length >0)
         workforceOrientCollection.setResults(cargoArray);

      return workforceOrientCollection;
    }
    catch (Exception te)
    {
      log(7, "***** Exception occurred in processForEditDCWRD() from DcWorkforceOrientationBO *****" + te.getMessage());
      throw te;
    }
  }

/**
   * This will get the corresponding data for the selected individualID, SeqenceNumber when user clicks
   * Apply button. This will compare records.
   * @param Dcworkforceorientcargo
   * @return boolean
   * @throw exception
   */

  public boolean compareRecords(DcWorkforceOrientationCargo newWorkForceCargo) throws Exception
  {

    DcWorkforceOrientationCollection workforceOrientCollection = new DcWorkforceOrientationCollection();
    DcCommonBO commonBO = new DcCommonBO();
    DcWorkforceOrientationCargo oldWorkforceOrientCargo = null;
    DcWorkforceOrientationCargo[] oldCargoArray = null;
    boolean parentFlag = false;
    boolean beginDtFlag = false;
    boolean endDtFlag = false;

    try
    {
      // The clone keeps the incoming screen values, taken before the select runs, so they can be
      // compared field by field with the stored row.
      oldWorkforceOrientCargo = (DcWorkforceOrientationCargo)newWorkForceCargo.clone();

      workforceOrientCollection.setCargo(newWorkForceCargo);
      // The new cargo serves as the primary-key criterion. The first row found is taken as the
      // stored version, and an empty result makes the index access on the next line throw, which
      // is logged and rethrown.
      oldCargoArray = (DcWorkforceOrientationCargo[])workforceOrientCollection.select(FINDBYPRIMARYKEY);

      // The result is true when any field differs, or when commonBO reports that the begin or end
      // date changed; date changes are judged separately from the general field comparison.
      parentFlag = oldWorkforceOrientCargo.dataChanged(oldCargoArray[0]);

      beginDtFlag = commonBO.beginDateChanged(oldWorkforceOrientCargo.getEffBeginDt(),oldCargoArray[0].getEffBeginDt());
      endDtFlag = commonBO.endDateChanged(oldWorkforceOrientCargo.getEffEndDt(),oldCargoArray[0].getEffEndDt());

      if((beginDtFlag == true) || (endDtFlag == true))
         parentFlag = true;

      return parentFlag;

    }
    catch (Exception te)
    {
      log(7, "***** Exception occurred in compareRecords() from DcWorkforceOrientationBO *****" + te.getMessage());
      throw te;
    }
  }


  /**
   * This method will be used to insert or update a workforceorientation record.
   * and also check for the duplicate record.
   * @param workforceorientcargo, username and insert flag.
   * @return boolean
   * @throws exception
   */
  public boolean insertUpdateWorkForceOrientationRecords(DcWorkforceOrientationCargo workforceOrientCargo,String user, boolean insertFlag) throws Exception
  {
     ArrayList errorList = null;
     ArrayList placesList = null;
     String indvId = null;
     String indvName = "Individual # ";

    try
    {
      DcWorkforceOrientationCollection workforceOrientCollection = new DcWorkforceOrientationCollection();

      // Audit fields and the timely switch are set before the duplicate check and the write; the
      // switch comes from DcCommonBO using the report and discovery dates.
      workforceOrientCargo.setUpdateUserId(user);
      workforceOrientCargo.setTimelySw(DcCommonBO.getTimelySwitch(workforceOrientCargo.getReportDt(), workforceOrientCargo.getDiscoveryDt()));
      workforceOrientCargo.setUpdateDt(currentDate);

      // Looks for an existing row with the same case number and individual ID as this cargo.
      workforceOrientCollection = checkForDuplicateRecord(workforceOrientCargo);

      int size = workforceOrientCollection.getResultsSize();

      // A match blocks the write only when insertFlag is true; an update of an existing record
      // always finds its own row, so the flag keeps edits from being rejected.
      if ( ( size > 0 ) && (insertFlag == true) )
      {
        errorList = new ArrayList();
        placesList = new ArrayList();
        errorList.add(RECORDEXIST);

        // The placeholder names the individual, so ID 123 gives "Individual # 123" as the single
        // place value for message RECORDEXIST.
        indvId = indvName + String.valueOf(workforceOrientCargo.getIndvId());

        placesList.add(indvId);
        throw new GenericValidationException(errorList, placesList);
      }

      // The duplicate-check results are cleared so that update() receives only this cargo; one
      // update call serves both insert and edit.
      workforceOrientCollection.clear();
      workforceOrientCollection.setCargo(workforceOrientCargo);
      workforceOrientCollection.update(workforceOrientCollection);
      return true;
    }
    catch ( Exception te )
    {
      log(7, "***** Exception occurred in insertUpdateWorkForceOrientationRecords() from DcWorkforceOrientationBO *****" + te.getMessage());
      throw te;
    }
  }

   /**
   * This will delete the record for the selected individualID, SeqenceNumber and case number.
   * @param  individualId, historical sequence number, username, caseNumber.
   * @return DcWorkforceOrientationCollection
   * @throws exception
   */

  public DcWorkforceOrientationCollection deleteWorkForceOrientationRecords(String indvID, String historySeq,String user,String caseNumber) throws Exception
  {
    DcWorkforceOrientationCargo workforceOrientCargo = null;
    DcWorkforceOrientationCollection workforceOrientCollection = null;
    DcWorkforceOrientationCargo[] cargoArray = null;
    try
    {
      workforceOrientCargo = new DcWorkforceOrientationCargo();
      workforceOrientCollection = new DcWorkforceOrientationCollection();

      // All three keys arrive as strings and are parsed here; a non-numeric value throws
      // NumberFormatException, which is logged and rethrown.
      workforceOrientCargo.setIndvId(Long.parseLong(indvID));
      workforceOrientCargo.setHistorySeq(Long.parseLong(historySeq));
      workforceOrientCargo.setCaseNum(Long.parseLong(caseNumber));

      workforceOrientCollection.setCargo(workforceOrientCargo);

      // The stored row is read first so the delete works on the full record, with the audit user
      // and time stamped on the first row before it is deleted.
      cargoArray = (DcWorkforceOrientationCargo[])workforceOrientCollection.select(FINDBYPRIMARYKEY);
      workforceOrientCollection.clear();
      // When no row matches, nothing is deleted and the cleared, empty collection is returned.
      if(cargoArray != null && cargoArray.length >0)
      {
         cargoArray[0].setUpdateUserId(user);
         cargoArray[0].setUpdateDt(currentDate);

         // The collection holds the deleted rows afterwards, so the caller gets back what was
         // removed.
         workforceOrientCollection.setResults(cargoArray);
         workforceOrientCollection.delete(workforceOrientCollection);
      }

      return workforceOrientCollection;
    }
    catch (Exception te)
    {
      log(7, "***** Exception occurred in deleteWorkForceOrientationRecords() from DcWorkforceOrientationBO *****" + te.getMessage());
      throw te;
    }
  }

  /**
   * This will get the history details for the selected individuals, history status, from and to date.
   * @param  VDcCaseIndvDetailsCollection, from date, to date, voidSw and case number.
   * @return DcWorkforceOrientationCollection
   * @throws exception
   */
  public DcWorkforceOrientationCollection getHistoryData(VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt, Boolean voidsw,Long caseNum) throws Exception
  {
    int size = collect.size();
    // A primitive long array is used here, whereas the summary and loop-count queries receive a
    // boxed Long array.
    long[] indivArray = new long[size];
    DcWorkforceOrientationCollection collection = null;
    DcWorkforceOrientationCargo[] cargoArray = null;
    ArrayList temp = null;
    Object[] methodArgs = null;

    try
    {
       for(int i= 0; i<size; i++)
       {
           indivArray[i] = collect.getResults(i).getT1IndvId();
       }

       // The history query takes a single argument: a list in fixed order, holding the ID array,
       // the from date, the to date and the void switch.
       temp = new ArrayList();

       temp.add(indivArray);
       temp.add(fromDt);
       temp.add(toDt);
       temp.add(voidsw);

       methodArgs = new Object[1];
       methodArgs[0] = temp;

       collection = new DcWorkforceOrientationCollection();
       cargoArray = (DcWorkforceOrientationCargo[])collection.select(FINDBYHISTORY,methodArgs);
       collection.clear();
       // An empty or null result leaves the collection empty, so callers can test its size without
       // a null check.
       if(cargoArray != null && cargoArray.length >0)
         collection.setResults(cargoArray);
       return collection;
    }
    catch (Exception te)
    {
      log(7, "***** Exception occurred in getHistoryData() from DcWorkforceOrientationBO *****" + te.getMessage());
      throw te;
    }
  }

  /**
   * This method will find the next record for the first scenario for the selected individual ID
   * @param Individual id, date, voidsw and caseNumber.
   * @return next record collection.
   * @throws Exception
   */
  public DcWorkforceOrientationCollection findByNextRecordForFirstSce(String indvID, Timestamp effBeginDt,Boolean voidSw,String caseNum) throws Exception
  {
    ArrayList temp = null;
    DcWorkforceOrientationCollection workforceOrientCollection = new DcWorkforceOrientationCollection();
    DcWorkforceOrientationCargo[] cargoArray = null;
    ArrayList errorList = null;
    ArrayList placesList = null;
    Object[] methodArgs = null;

    try
    {
       // The query reads a four-element list in fixed order: individual ID, effective begin date,
       // void switch and case number, with the ID and case number parsed from strings into Long.
       temp = new ArrayList();
       temp.add(new Long(indvID));
       temp.add(effBeginDt);
       temp.add(voidSw);
       temp.add(new Long(caseNum));

       methodArgs = new Object[1];
       methodArgs[0] = temp;

       cargoArray = (DcWorkforceOrientationCargo[])workforceOrientCollection.select("findByNextRecord",methodArgs);
       workforceOrientCollection.clear();
       // No later record is reported as a validation error with code NEXTMSG and an empty places
       // list, so the caller sees an exception, never an empty collection.
       if(cargoArray == null  || cargoArray.length < 1)
       {
            errorList = new ArrayList();
            placesList = new ArrayList();
            errorList.add(NEXTMSG);
            workforceOrientCollection.setResults(cargoArray);
            throw new GenericValidationException(errorList, placesList);
       }
       workforceOrientCollection.setResults(cargoArray);
       return workforceOrientCollection;
    }
    catch (Exception te)
    {
      log(7, "***** Exception occurred in findByNextRecordForFirstSce() from DcWorkforceOrientationBO *****" + te.getMessage());
      throw te;
    }
  }

 /**
   * This method will find the next record for the second scenario for the selected individual ID
   * @param Individual id, date, from date, to date and voidsw.
   * @return next record collection.
   * @throws Exception
   */
  public DcWorkforceOrientationCollection findByNextRecordForSeconSce(String indvID, Timestamp effBeginDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception
  {

     DcWorkforceOrientationCollection workforceOrientCollection = new DcWorkforceOrientationCollection();
     DcWorkforceOrientationCargo[] cargoArray = null;
     ArrayList errorList = null;
     ArrayList placesList = null;
      try
      {
         // The list order must be individual ID, begin date, void switch and from date, with the
         // to date last; a null toDate gives a four-element list and a set toDate gives five.
         ArrayList temp = new ArrayList();
         temp.add(new Long(indvID));
         temp.add(effBeginDt);
         temp.add(voidSw);
         temp.add(fromDate);
         //adding to date only if it is not null.
         if(toDate != null)
           temp.add(toDate);

          Object[] methodArgs = null;
          methodArgs = new Object[1];
          methodArgs[0] = temp;

          cargoArray = (DcWorkforceOrientationCargo[])workforceOrientCollection.select(FINDBYNEXTRECORDFORSECONSEC,methodArgs);
          workforceOrientCollection.clear();

          // As in the first scenario, an empty result throws a validation error with code NEXTMSG
          // instead of returning an empty collection.
          if(cargoArray == null  || cargoArray.length < 1)
          {
            errorList = new ArrayList();
            placesList = new ArrayList();
            errorList.add(NEXTMSG);
            workforceOrientCollection.setResults(cargoArray);
            throw new GenericValidationException(errorList, placesList);
          }
          workforceOrientCollection.setResults(cargoArray);
          return workforceOrientCollection;
     }
     catch (Exception te)
     {
         log(7, "***** Exception occurred in findByNextRecordForSeconSce() from DcWorkforceOrientationBO *****" + te.getMessage());
         throw te;
     }
  }


  /**
   * This method will find the previous record for the first scenario for the selected individual ID
   * @param Individual id, date, voidsw and caseNumber.
   * @return previous record collection.
   * @throws Exception
   */
  public DcWorkforceOrientationCollection findByPreviousRecordForFirstSce(String indvID, Timestamp effBeginDt,Boolean voidSw,String caseNum) throws Exception
  {
    ArrayList temp = null;
    DcWorkforceOrientationCollection workforceOrientCollection = new DcWorkforceOrientationCollection();
    DcWorkforceOrientationCargo[] cargoArray = null;
    ArrayList errorList = null;
    ArrayList placesList = null;
    Object[] methodArgs = null;
    try
    {
       // Same argument layout as the first-scenario next-record search, but it runs the
       // previous-record query and reports PREVIOUSMSG when nothing is found.
       temp = new ArrayList();
       temp.add(new Long(indvID));
       temp.add(effBeginDt);
       temp.add(voidSw);
       temp.add(new Long(caseNum));
       methodArgs = new Object[1];
       methodArgs[0] = temp;

       cargoArray = (DcWorkforceOrientationCargo[])workforceOrientCollection.select("findByPreviousRecord",methodArgs);
       workforceOrientCollection.clear();

       if(cargoArray == null  || cargoArray.length < 1)
       {
         errorList = new ArrayList();
         placesList = new ArrayList();
         errorList.add(PREVIOUSMSG);
         workforceOrientCollection.setResults(cargoArray);
         throw new GenericValidationException(errorList, placesList);
       }
       workforceOrientCollection.setResults(cargoArray);
       return workforceOrientCollection;
     }
     catch (Exception te)
     {
       log(7, "***** Exception occurred in findByPreviousRecordForFirstSce() from DcWorkforceOrientationBO *****" + te.getMessage());
       throw te;
     }
  }

/**
   * This method will find the previous record for the second scenario for the selected individual ID
   * @param Individual id, date, from date, to date and voidsw.
   * @return previous record collection.
   * @throws Exception
   */
  public DcWorkforceOrientationCollection findByPreviousRecordForSecondSce(String indvID, Timestamp effBeginDt, Timestamp fromDt, Timestamp toDate, Boolean voidSw) throws Exception
  {

    DcWorkforceOrientationCollection workforceOrientCollection = new DcWorkforceOrientationCollection();
    DcWorkforceOrientationCargo[] cargoArray = null;
    ArrayList errorList = null;
    ArrayList placesList = null;
    try
    {
      // Argument order matches the second-scenario next-record search: ID, begin date, void
      // switch, from date, then the to date when it is set, so the list holds four or five
      // elements.
      ArrayList temp = new ArrayList();
      temp.add(new Long(indvID));
      temp.add(effBeginDt);
      temp.add(voidSw);
      temp.add(fromDt);

      //adding to date only if it is not null.
      if(toDate != null)
        temp.add(toDate);

      Object[] methodArgs = null;
      methodArgs = new Object[1];
      methodArgs[0] = temp;

      cargoArray = (DcWorkforceOrientationCargo[])workforceOrientCollection.select(FINDBYPREVIOUSRECORDFORSECONSEC,methodArgs);
      workforceOrientCollection.clear();

      // No earlier record raises a validation error with code PREVIOUSMSG and an empty places
      // list.
      if(cargoArray == null  || cargoArray.length < 1)
      {
        errorList = new ArrayList();
        placesList = new ArrayList();
        errorList.add(PREVIOUSMSG);
        workforceOrientCollection.setResults(cargoArray);
        throw new GenericValidationException(errorList, placesList);
      }

      workforceOrientCollection.setResults(cargoArray);
      return workforceOrientCollection;
    }
    catch ( Exception te )
    {
      log(7, "***** Exception occurred in findByPreviousRecordForSecondSce() from DcWorkforceOrientationBO *****" + te.getMessage());
      throw te;
    }
  }

  /**
   * This method will perform mandatory fields validation
   * @param DcWorkforceOrientationCargo
   * @throws Exception - Generic Validation exception
   */
  public void mandatoryFieldsDetailValidation(DcWorkforceOrientationCargo workforceOrientCargo) throws Exception
  {
    ArrayList errorList = null;
    ArrayList places = new ArrayList();
    log(7, "***** Begin process of mandatoryFieldsDetailValidation() from DcWorkforceOrientationBO *****");

    // Each field type gets a pair of parallel arrays, a value and its label at the same index, so
    // the check can add the label of each empty field to places.
    long longFields[] = new long[1];        // Array holding the long field values
    String longStrings[] = new String[1];   // Array holding associated field desc.

    Object objectFields[] = new Object[1];
    String objectStrings[] = new String[1];

    String charFields[] = new String[1];
    String charStrings[] = new String[1];

    longFields[0] = workforceOrientCargo.getIndvId();
    // Labels begin with ", " so they can be joined into one message list.
    longStrings[0] = ", Individual #";

    objectFields[0] = workforceOrientCargo.getEffBeginDt();
    objectStrings[0] = ", Effective Begin Date";

    charFields[0] = workforceOrientCargo.getWorkforceOrientationCd();
    charStrings[0] = ", Individual has attended workforce orientation";

    checkIfFilled( longFields, longStrings, places);

    checkIfFilled( objectFields, objectStrings, places);

    // The orientation code is held in a String array, which binds to the Object[] overload, so it
    // counts as missing only when it is null.
    checkIfFilled( charFields, charStrings, places);

    // Every missing field is gathered before one exception is thrown with code 20500. For example,
    // an individual ID of 0 and a null begin date give places [", Individual #", ", Effective
    // Begin Date"].
    if (places.size() > 0)
    {
        errorList = new ArrayList();
        errorList.add("20500");
        throw new GenericValidationException(errorList, places);
    }

     log(7, "***** End process of mandatoryFieldsDetailValidation() from DcWorkforceOrientationBO *****");
  }

  /**
   * This method checks char fields for empty values
   * @param charFields - char values
   * @param charStrings - names of the fields
   */
  private void checkIfFilled(char[] charFields,String[] charStrings) throws Exception
  {
    ArrayList places = new ArrayList();
    int charLen = charFields.length;
    for (int i=0; i<charLen; i++)
    {
    if ((charFields[i] == 0) || (charFields[i] == ' '))
       places.add(charStrings[i]);
    }
  }

  /**
   * This method checks long fields for zero values
   * @param longFields - long values
   * @param longStrings - names of the fields
  */
  private void checkIfFilled(long[] longFields,String[] longStrings, ArrayList places) throws Exception
  {
   // Zero counts as not filled, so an ID field that is unset, and so 0, is reported.
   int longLen = longFields.length;
   for ( int i=0; i<longLen; i++ )
   {
     if (longFields[i] == 0 )
        places.add(longStrings[i]);
   }
  }

  /**
   * This method checks Object fields for null values
   * @param objectFields - Object values
   * @param objectStrings - names of the fields
   */
  private void checkIfFilled(Object[] objectFields,String[] objectStrings, ArrayList places) throws Exception
  {
    // Only null counts as missing here; any non-null object, including an empty string, passes.
    int objectLen =   objectFields.length;
    for ( int i=0; i<objectLen; i++ )
    {
      if (objectFields[i] == null)
         places.add(objectStrings[i]);
    }
  }


  /**
   * Gets the workforce orientation records of the individuals in the case.
   */
  public DcWorkforceOrientationCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
  {

    DcWorkforceOrientationCollection workforceOrientCollection = null;
    DcWorkforceOrientationCargo[] cargoArray  = null;
    Long[] caseIndvArray = null;
    Object[] methodArgs = null;
    int size = 0;
    try
    {
      log(7, "***** Begin process of getLoopCount() from DcWorkforceOrientationBO *****");
      // Builds a boxed Long array of the case individuals' T1 IDs, in list order, as the only
      // query argument.
      size = caseIndvCollection.size();
      caseIndvArray = new Long[size];

      for(int i = 0; i < size; i++)
      {
        caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
      }

      methodArgs = new Object[1];
      methodArgs[0] = caseIndvArray;


      // The query runs only when there is at least one individual; with an empty list the method
      // returns null, not an empty array, so callers must check for null.
      if(caseIndvArray != null && caseIndvArray.length > 0)
      {
        workforceOrientCollection = new DcWorkforceOrientationCollection();
        cargoArray = (DcWorkforceOrientationCargo[])workforceOrientCollection.select(FINDBYINDIVIDUALSINCASE,methodArgs);
        workforceOrientCollection.clear();
      }
      log(7, "***** End process of getLoopCount() from DcWorkforceOrientationBO *****");
      // Returns the raw array from the select, not a collection, so its length serves as the
      // number of records.
      return cargoArray;
    }
    catch (Exception te)
    {
        log(7, "***** Exception occurred in getLoopCount() from DcWorkforceOrientationBO *****" + te.getMessage());
       throw te;
    }
  }

  /**
   * This method is used to check if any record already exists for the given caseId and
   * IndividualId
   * @param DcWorkforceOrientationCargo
   * @return DcWorkforceOrientationCollection
   * @throws exception
   */
  private DcWorkforceOrientationCollection checkForDuplicateRecord(DcWorkforceOrientationCargo workforceOrientCargo)throws Exception
  {
    DcWorkforceOrientationCollection workforceOrientCollection1 = new DcWorkforceOrientationCollection();
    DcWorkforceOrientationCargo[] cargoArray = null;

    try
    {
      // The cargo acts as the criterion for the case-number and individual-ID query, so any row
      // for that pair counts, whatever its history sequence.
      workforceOrientCollection1.setCargo(workforceOrientCargo);
      cargoArray = (DcWorkforceOrientationCargo[])workforceOrientCollection1.select("findByCaseNumIndvId");
      workforceOrientCollection1.clear();
      // The cleared collection is filled only when rows were found, so a size of zero means no
      // record exists for that case and individual.
      if(cargoArray !=null && cargoArray.length >0)
      workforceOrientCollection1.setResults(cargoArray);
      return workforceOrientCollection1;
   }
   catch (Exception te)
   {
     log(7, "***** Exception occurred in compareRecords() from DcWorkforceOrientationBO *****" + te.getMessage());
     throw te;
   }

  }
}
