package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcLawsuitDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcLawsuitDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * Business logic for lawsuit details records.
 */
public class DcLawsuitDetailsBO implements Serializable
{

  /**
   * Collects the labels of empty required fields across every checkIfFilled call on this instance,
   * each with a leading comma. checkForNulls passes the whole text as the single placeholder of
   * error 20500. For example, a missing report date and discovery date give ",Report
   * Date,Discovery Date".
   */
  private StringBuffer places = new StringBuffer();

  public DcLawsuitDetailsBO() throws Exception {}

/** Checks whether the given cargo differs from the record stored for its primary key.
 *
 * @param newCargo  The DcLawsuitDetailsCargo for which the comparison will be performed.
 * @return True, if the cargo has been modified, else it will return false. 
 */
  public boolean dataUpdated( DcLawsuitDetailsCargo newCargo )
  {
    DcLawsuitDetailsCollection collection = new DcLawsuitDetailsCollection();
    DcCommonBO commonBO = new DcCommonBO();

    // Retrieve data directly from database.
    boolean updated;
    try
    {
     
      // The clone, not newCargo, is set on the collection, used as the lookup key and compared
      // with the stored row.
      DcLawsuitDetailsCargo cargo = (DcLawsuitDetailsCargo) newCargo.clone();
      collection.setCargo( cargo );

      DcLawsuitDetailsCargo cargoArray[] = (DcLawsuitDetailsCargo[])
        collection.select( "findByPrimaryKey" );


      // This assumes the key lookup found a row. An empty or null result raises an exception,
      // which the catch below turns into false.
      updated = cargo.dataChanged( cargoArray[0] );

      // Begin and end date changes are checked apart from dataChanged, and any one of the three
      // marks the record as updated.
      boolean beginDateChanged = commonBO.beginDateChanged( newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt() );
      boolean endDateChanged = commonBO.endDateChanged( newCargo.getEffEndDt(), cargoArray[0].getEffEndDt() );

      return ( updated || beginDateChanged || endDateChanged );
    }
    catch ( Exception e )
    {
      // Any failure, including a missing row, is reported as not updated and is not rethrown.
      updated = false;
    }

    return updated;
  }

 /**
   * Called from the LUW to implement business logic at the end of LUW specific to the Lawsuit Details Update Activity.
   *
   * @param request The input parameters.
   * @param userInfo The UserInfo object corresponding to the user in session.
   * @param lawsuitDetailsCargo The DcLawsuitDetailsCargo corresponding to the lawsuit details record.
   * @throws Exception Encountered any problem during this process.
   */

  public void processEndLUW( Map request, User userInfo, DcLawsuitDetailsCargo lawsuitDetailsCargo ) throws Exception
  {
    Debug.println( "Beginning of the method -processEndLUW" );

    try
    {
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp updateDate = date.getTimestamp();
      String user = userInfo.getUserId();
      // The edit flag may be absent. Only an explicit TRUE takes the edit path; null or FALSE
      // takes the other branch.
      Boolean edit = ( Boolean ) request.get( "EDIT_FLAG" );
      DcLawsuitDetailsCollection lawsuitDetailsCollection = new DcLawsuitDetailsCollection();

      // The audit stamps and the timely switch are set on the cargo before it is handed to the
      // collection, so the update below carries them. The timely switch is derived from the report
      // and discovery dates.
      lawsuitDetailsCargo.setUpdateDt( updateDate );
      lawsuitDetailsCargo.setUpdateUserId( user );
      lawsuitDetailsCargo.setTimelySw( DcCommonBO.getTimelySwitch( lawsuitDetailsCargo.getReportDt(), lawsuitDetailsCargo.getDiscoveryDt() ) );

      lawsuitDetailsCollection.setCargo( lawsuitDetailsCargo );

      DcCommonBO commonBo = new DcCommonBO();

      if ( edit != null && edit.booleanValue() )
      {
        boolean updated;
        DcLawsuitDetailsCargo oldLawsuitDetailsCargo = new DcLawsuitDetailsCargo();
        DcLawsuitDetailsCollection coll  = new DcLawsuitDetailsCollection();
        updated = commonBo.compareRecords( lawsuitDetailsCargo, oldLawsuitDetailsCargo, coll, true );

        // Records whose void switch is not 'N' skip both the case data change and the update.
        if ( ( updated != false ) && ( lawsuitDetailsCargo.getVoidSw() == 'N' ) )
        {
          DcCommonBO.updateCaseDataChange( request, lawsuitDetailsCargo.getEffBeginDt(), lawsuitDetailsCargo.getEffEndDt(),
            lawsuitDetailsCargo.getReportDt(), user );
        }

        if ( lawsuitDetailsCargo.getVoidSw() == 'N' )
        {
          if ( lawsuitDetailsCollection != null && lawsuitDetailsCollection.getResultsSize() > 0 ) lawsuitDetailsCargo = lawsuitDetailsCollection.getResults( 0 );
          lawsuitDetailsCollection.update( lawsuitDetailsCollection );
          if ( updated )
            request.put( "LUW_DATA_CHANGED_SW", "Y" );
        }
      }
      else
      {
        if ( lawsuitDetailsCollection != null && lawsuitDetailsCollection.getResultsSize() > 0 ) lawsuitDetailsCargo = lawsuitDetailsCollection.getResults( 0 );
        DcCommonBO.updateCaseDataChange( request, lawsuitDetailsCargo.getEffBeginDt(), lawsuitDetailsCargo.getEffEndDt(),
          lawsuitDetailsCargo.getReportDt(), user );
        lawsuitDetailsCollection.update( lawsuitDetailsCollection );
        request.put( "LUW_DATA_CHANGED_SW", "Y" );

      }

      // The comments key must be present, or this throws NullPointerException. Only a non-empty
      // string inserts a comment, which is tied to the cargo's individual id and lawsuit details
      // id.
      if ( !request.get( "comments" ).equals( "" ) )
      {
        Debug.println( "**** Begin process Of insertComments() from processEndLUW of DcLawsuitDetailsBO ****" );
        DcIndvCommentsBO.insertComments( ( String ) request.get( "comments" ),
          user, ( String ) request.get( "PARENT_PAGE_ID" ), lawsuitDetailsCargo.getIndvId(), lawsuitDetailsCargo.getLawsuitDetailsId() );

      } // if !request.get( "comments" )



    }
    catch ( Exception e )
    {
      // The original exception is rethrown unchanged after logging, so the calling LUW sees the
      // real failure.
      Debug.println( "Exception thrown in method -processEndLUW " + e );
      throw e;
    }
    finally
    {
      Debug.println( "End of the method -processEndLUW" );
    }
  }

  /**
   * Called from the LUW to delete a lawsuit details record.
   *
   * @param request The input parameters.
   * @param caseIndvCollection  The VDcCaseIndvDetailsCollection corresponding to the case.
   * @param userInfo The UserInfo object corresponding to the user in session.
   * @throws Exception Encountered any problem during this process.
   */

  public void deleteRecords( Map request, VDcCaseIndvDetailsCollection caseIndvCollection, User userInfo ) throws Exception

  {
    Debug.println( "Beginning of the method -deleteRecord" );

    DcLawsuitDetailsCargo lawsuitDetailsResults[] = null;
    // cin, historySeq and lawsuitSeqNum must be present in the request. A missing key throws
    // NullPointerException before the try block is entered.
    String indvId = ( ( String ) request.get( "cin" ) ).trim();
    String historySeq = ( ( String ) request.get( "historySeq" ) ).trim();
    String lawsuitSeqNum = ( (String) request.get ( "lawsuitSeqNum") ).trim();
    DcLawsuitDetailsCollection lawsuitDetailsCollection = new DcLawsuitDetailsCollection();
    String user = userInfo.getUserId();

    try
    {
      // findRecord returns null when historySeq is blank, and then indexing [0] throws. The code
      // also expects the key lookup to return at least one row.
      lawsuitDetailsResults = findRecord( indvId, historySeq, lawsuitSeqNum );
      lawsuitDetailsCollection.setCargo( lawsuitDetailsResults[0]);
      lawsuitDetailsCollection.delete( lawsuitDetailsCollection );

      // The dates passed on come from the cargo fetched before the delete, so they describe the
      // row just removed.
      DcCommonBO.updateCaseDataChange( request, lawsuitDetailsResults[0].getEffBeginDt(), lawsuitDetailsResults[0].getEffEndDt(),
        lawsuitDetailsResults[0].getReportDt(), user );

      request.put( "LUW_DATA_CHANGED_SW", "Y" );
    }
    catch ( Exception e )
    {
      Debug.println( "Exception in the method -deleteRecord" + e );
      throw e;
    }
    finally
    {
      lawsuitDetailsResults = null;
      Debug.println( "End of the method -deleteRecordd" );
    }

  }

 /**
  * Called from LUW, to retrieve the previous value of the Lawsuit details record for activity Post-Processing.
  *
  * @param request The input parameters.
  * @return DcLawsuitDetailsCargo[] cargo.
  * @throws Exception if encounters any problem occurs during this process.
  */

  public DcLawsuitDetailsCargo[] retrieveRecordToEdit( Map request ) throws Exception
  {
    Debug.println( "Beginning of the method -preProcessDetails" );
    DcLawsuitDetailsCargo lawsuitDetailsResults[] = null;

    String indvId = ( ( String ) request.get( "cin" ) ).trim();
    String historySeq = ( ( String ) request.get( "historySeq" ) ).trim();
    String lawsuitSeqNum = ( (String) request.get ( "lawsuitSeqNum") ).trim();

    try
    {
      DcLawsuitDetailsCargo lawsuitDetailsResults1[] = findRecord( indvId, historySeq,lawsuitSeqNum );
      return lawsuitDetailsResults1;
    }
    catch ( Exception e )
    {
      Debug.println( "Exception of the method -preProcessDetails" + e );
      throw e;
    }
    finally
    {
      DcLawsuitDetailsCargo lawsuitDetailsResults1[] = null;
      Debug.println( "End of the method -preProcessDetails" );
    }

  }

/**
 * This method is used to find the record for the given cin and historySeq.
 *
 *
 * @param  indvId  the Individual Number corresponding to the record.
 * @param  historySeq  the History Sequence corresponding to the record.
 * @param  lawsuitSeqNum  the Lawsuit Sequence Number corresponding to the record.
 * @return results   The DcLawsuitDetailsCargo[] corresponding to the given cin and historySeq.
 */

  private DcLawsuitDetailsCargo[] findRecord( String indvId, String historySeq , String lawsuitSeqNum) throws Exception
  {
    Debug.println( "Beginning of the method -findRecord" );
    DcLawsuitDetailsCargo lawsuitDetailsResults[] = null;
    DcLawsuitDetailsCargo lawsuitDetailsCargo = new DcLawsuitDetailsCargo();
    DcLawsuitDetailsCollection lawsuitDetailsCollection = new DcLawsuitDetailsCollection();

    try
    {
      // A null or blank historySeq skips the lookup, and null is returned. indvId and
      // lawsuitSeqNum must parse as longs, or NumberFormatException is thrown.
      if ( historySeq != null && !historySeq.equals( "" ) )
      {
        lawsuitDetailsCargo.setHistorySeq( Long.parseLong( historySeq ) );
        lawsuitDetailsCargo.setIndvId( Long.parseLong( indvId ) );
        lawsuitDetailsCargo.setLawsuitDetailsId(  Long.parseLong( lawsuitSeqNum ) );

        lawsuitDetailsCollection.setCargo( lawsuitDetailsCargo );
        lawsuitDetailsResults = (DcLawsuitDetailsCargo[])
          lawsuitDetailsCollection.select( "findByPrimaryKey" );
      }
    }
    catch ( Exception e )
    {
      Debug.println( "Exception in the method -findRecord" + e );
      throw e;
    }
    finally
    {
      Debug.println( "End of the method -findRecord" );
    }

    return lawsuitDetailsResults;
  }

 /**
   * Retrieves the list of lawsuit details records for the individuals in the case.
   *
   *@param caseIndvCollection The Collection of VDcCaseIndvDetailsCollection.
   * @return The DcLawsuitDetailsCollection cargo.
   * @throws Exception Encountered any problem.
   */

  public DcLawsuitDetailsCollection getSummaryData( VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
  {
    Debug.println( "Beginning of the method -preProcessSummary" );
    DcLawsuitDetailsCargo lawsuitDetailsResults[] = null;
    VDcCaseIndvDetailsCargo caseIndvCargoArray[] = null;
    long individualsInCase[] = null;

    DcLawsuitDetailsCollection lawsuitDetailsCollection = new DcLawsuitDetailsCollection();
    DcLawsuitDetailsCollection lawsuitDetailsResultsColl = new DcLawsuitDetailsCollection();
    Object[] methodArgs = null;
    int cargoSize = 0;

    try

    {
      // Individual ids are gathered in collection order and passed to findIndividualsInCase as one
      // long[] argument.
      int size = caseIndvCollection.size();
      individualsInCase = new long[size];

      for ( int i = 0; i < size; i++ )
      {
        individualsInCase[i] = caseIndvCollection.getResults( i ).getT1IndvId();
      }

      methodArgs = new Object[1];
      methodArgs[0] = individualsInCase;

      lawsuitDetailsResults = (DcLawsuitDetailsCargo[])
        lawsuitDetailsCollection.select( "findIndividualsInCase", methodArgs );

      // Entry i of this array is the case individual whose id matches lawsuit result i, or null
      // when none matches. For example, results for ids 7, 7, 9 with case individuals 9 and 7 give
      // [ind7, ind7, ind9].
      caseIndvCargoArray = new VDcCaseIndvDetailsCargo[lawsuitDetailsResults.length];

      cargoSize = lawsuitDetailsResults.length;

      for ( int i = 0; i < cargoSize; i++ )
      {
        for ( int j = 0; j < size; j++ )
        {

          if ( lawsuitDetailsResults[i].getIndvId() == caseIndvCollection.getResults( j ).getT1IndvId() )
          {
            caseIndvCargoArray[i] = caseIndvCollection.getResults( j );
            break;
          }
        }   // for j
      }   // for i

      if ( lawsuitDetailsResults == null || lawsuitDetailsResults.length == 0 )
      {
        return null;
      }
      else
      {
        // This replaces the contents of the caller's caseIndvCollection with the array built
        // above. Afterwards it lines up index by index with the returned lawsuit records and may
        // hold the same individual more than once.
        caseIndvCollection.setResults( caseIndvCargoArray );
        lawsuitDetailsResultsColl.setResults( lawsuitDetailsResults );
        return lawsuitDetailsResultsColl;
      }
    }
    catch ( Exception e )
    {
      Debug.println( "Beginning of the method -preProcessSummary" + e );
      throw e;
    }
    finally
    {
      caseIndvCargoArray = null;
      individualsInCase = null;
      methodArgs = null;
      Debug.println( "End of the method -preProcessSummary" );
    }
  }

 /**
   * Called to perform null check for Add.
   *
   *@param lawsuitDetailsCargo  The DcLawsuitDetailsCargo.
   *@throws Exception Encountered any problem.
   */

  public void checkForNulls( DcLawsuitDetailsCargo lawsuitDetailsCargo ) throws Exception
  {
    Debug.println( "Beginning of the method -processDetails" );
    // The individual id counts as empty when it is 0; each date counts as empty when it is null.
    // Missing labels are appended in this order: Name, Effective Begin Date, Report Date,
    // Discovery Date.
    long longFields[] =  new long[1];
    String longStrings[] =  new String[1];
    Object objectFields[] = new Object[3];
    String objectStrings[] = new String[3];

    longFields[0] = lawsuitDetailsCargo.getIndvId();
    longStrings[0] = "Name";
    objectFields[0] = lawsuitDetailsCargo.getEffBeginDt();
    objectStrings[0] = "Effective Begin Date";
    objectFields[1] = lawsuitDetailsCargo.getReportDt();
    objectStrings[1] = "Report Date";
    objectFields[2] = lawsuitDetailsCargo.getDiscoveryDt();
    objectStrings[2] = "Discovery Date";
    checkIfFilled( longFields, longStrings );
    checkIfFilled( objectFields, objectStrings );
    // All missing fields are reported together as one error, 20500, with the joined labels as its
    // only placeholder.
    if ( places.length() > 0 )
    {
      ArrayList errorList = new ArrayList();
      ArrayList placeHolders = new ArrayList();
      placeHolders.add(  places.toString() );
      errorList.add( "20500" );
      throw new GenericValidationException( errorList, placeHolders );
    }

    Debug.println( "End of the method -processDetails" );
  }

/**
 * This method is used to get the history records for the reviewing the history record.
 *
 * @param request The input parameters.
 * @param  caseIndvCollection  VDcCaseIndvDetailsCollection
 * @return The DcLawsuitDetailsCollection Cargo.
 * @throws Exception Encountered any problem during this process.
 */

  public DcLawsuitDetailsCollection getSummaryHistoryData( Map request, VDcCaseIndvDetailsCollection caseIndvCollection ) throws Exception
  {
    Debug.println( "Beginning of the method -getHistoryData" );

    try
    {

     int size = caseIndvCollection.size();
      // The date range and void switch may be null and are passed on as they are. The list order
      // is ids, from date, to date, void switch.
      Timestamp fromDt = ( Timestamp ) request.get( "EFF_BEGIN_FROM_DATE" );
      Timestamp toDt = ( Timestamp ) request.get( "EFF_BEGIN_TO_DATE" );
      Boolean voidSw = ( Boolean ) request.get( "VIEW_ALL_RECORDS_SW" );
      long indivArray[] =  new long[size];
      ArrayList temp = new ArrayList();
      Object[] methodArgs = new Object[1] ;
      int cargoSize=0;

      for ( int i = 0; i < size; i++ )
      {
        indivArray[i] = caseIndvCollection.getResults( i ).getT1IndvId();

      }

      VDcCaseIndvDetailsCargo caseIndvCargoArray[] = null;

      temp.add( indivArray );
      temp.add( fromDt );
      temp.add( toDt );
      temp.add( voidSw );

      methodArgs[0] = temp;
      DcLawsuitDetailsCollection collection = new DcLawsuitDetailsCollection();
     DcLawsuitDetailsCargo cargoArray[] =
        (DcLawsuitDetailsCargo[])
        collection.select( "findByHistory", methodArgs );

      caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];

      cargoSize = cargoArray.length;

      for ( int i = 0; i < cargoSize; i++ )
      {
        for ( int j = 0; j < size; j++ )
        {

          if ( cargoArray[i].getIndvId() == caseIndvCollection.getResults( j ).getT1IndvId() )
          {
            caseIndvCargoArray[i] = caseIndvCollection.getResults( j );
            break;
          } // if
        } // for j
      }   // for i
      // As in getSummaryData, the caller's collection is replaced with an array that lines up with
      // the history results. Here an empty result gives an empty collection rather than null.
      caseIndvCollection.setResults( caseIndvCargoArray );
      DcLawsuitDetailsCollection coll = new DcLawsuitDetailsCollection();
      coll.setResults( cargoArray );

      return coll;
    }
    catch ( Exception e )
    {
      Debug.println( "Exception in the method -getHistoryData" + e );
      throw e;
    }
    finally
    {
      Debug.println( "End of the method -getHistoryData" );
    }
  }

 /**
  * This method is used to check whether earlier it was filled before.
  *
  *
  *@param  charFields
  *@param  charStrings
  *@throws Exception
  */

  public void checkIfFilled( char[] charFields, String[] charStrings ) throws Exception
  {


    int charFieldSize = charFields.length;

    for ( int i = 0; i < charFieldSize; i++ )
    {
      // A char field counts as empty only when it is the NUL character (value 0), not when it is a
      // space.
      if ( charFields[i] == 0 )
      {
        places.append( "," + charStrings[i] );
      }
    }

  }

 /**
   * This method is used to check whether earlier it was filled before.
   *
   *@param  longFields
   *@param  longStrings
   *@throws Exception
   */

    public void checkIfFilled( long[] longFields, String[] longStrings ) throws Exception
    {

      int longFieldSize = longFields.length;

      for ( int i = 0; i < longFieldSize; i++ )
      {
        // A long field counts as empty only when it is exactly 0.
        if ( longFields[i] == 0 )
        {
          places.append( "," + longStrings[i] );
        }
      }

    }

 /**
   * This method is used to check whether earlier it was filled before. Also the array of String objects
   * is passed which are added to a StringBuffer places class variable if the corresponding
   * element in array of Objects is null. This will be then thrown as an  GenericValidationExceptionby
   * the consumer
   *
   *@param  objectFields Object[]
   *@param  objectStrings String[]
   *@throws Exception if any exception occurs
   */

    public void checkIfFilled( Object[] objectFields, String[] objectStrings ) throws Exception
    {

      int objectSize = objectFields.length;

      for ( int i = 0; i < objectSize; i++ )
      {
        if ( objectFields[i] == null )
        {
          places.append( "," + objectStrings[i] );
        }
      }

    }

    /**
     * Retrieves the lawsuit details records for the individuals in the given case collection.
     * @param caseIndvColl is the input of type VDcCaseIndvDetailsCollection
     * @return DcLawsuitDetailsCargo[] if cargo is found in the DcLawsuitDetailsCollection object
     * @throws Exception if any exception occurs
     */
    public DcLawsuitDetailsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception
    {
      Debug.println( "Beginning of the method -getLoopCountWithIndvList" );
      DcLawsuitDetailsCargo[] cargoArr = null;
      DcLawsuitDetailsCollection coll = null;
      long[] indvIdList = null;
      Object[] methodArgs = null;

      try
      {
        // A null or empty case collection returns null without running any query.
        if(caseIndvColl != null && caseIndvColl.getResultsSize() > 0)
        {
          indvIdList = new long[caseIndvColl.getResultsSize()];
          for(int v = 0; v < indvIdList.length; v++)
          {
              indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
          }//end of for loop

          if( indvIdList != null &&  indvIdList.length > 0)
          {
              methodArgs = new Object[1];
              methodArgs[0] = indvIdList;
              coll = new DcLawsuitDetailsCollection();
              cargoArr = (DcLawsuitDetailsCargo[])coll.select("findIndividualsInCase", methodArgs);
              coll.clear();
          }//end of if( indvIdList != ....
        }

        return cargoArr;
      }
      catch(Exception ex)
      {
        Debug.println( "Exception in the method -getLoopCountWithIndvList"+ex );
        throw ex;
      }
      finally
      {
        coll = null;
        indvIdList = null;
        methodArgs = null;
        Debug.println( "End of the method -getLoopCountWithIndvList" );
      }
    }

    /**
     * This method is used to retrieve the next or previous record for the vcr navigation
     * @param  vcrOption String is a parameter
     * @param  request Map is a parameter
     * @return DcLawsuitDetailsCargo[] is the return  type for this method
     * @throws Exception if any exception occurs
     */

    public DcLawsuitDetailsCargo[] getPreviousNextRecord( String vcrOption, Map request ) throws Exception
    {
      DcLawsuitDetailsCargo[] lawsuitCargos = null;   //cargo for lawsuit Details
      DcLawsuitDetailsCollection lawsuitCollection = new DcLawsuitDetailsCollection();  //collection
      Object[] methodArgs = new Object[1]; //methodArgs for calling class DcLawsuitDetailsCollection
      ArrayList effdates = new ArrayList(); //list of method arguments

      try
      {
        Debug.println( "***** Begin of DcLawsuitDetailsBO -  getPreviousNextRecord *****" );

        // SELECTED_INDV_ID and SEQ_NUM must be numeric strings. effectiveBeginDate must be in
        // yyyy-mm-dd form, because midnight is appended and Timestamp.valueOf needs yyyy-mm-dd
        // hh:mm:ss[.f...]. A value of yyyy-mm-dd becomes "yyyy-mm-dd 00:00:00.0".
        Long indivID = new Long( (String) request.get( "SELECTED_INDV_ID" ) ); //individual id
        Long lawsuitSeqNum = new Long( (String) request.get( "SEQ_NUM" ) ); //existing lawsuit sequence number
        String effBegDt =  (String) request.get( "effectiveBeginDate" ) + " 00:00:00.0"; //effective begin date
        Timestamp effBeg = Timestamp.valueOf( effBegDt ); //change the above string to timestamp
        Timestamp fromDate = (Timestamp) request.get( "EFF_BEGIN_FROM_DATE" ); //from date
        Timestamp toDate =  (Timestamp) request.get( "EFF_BEGIN_TO_DATE" ); //to date
        Boolean voidSw  = (Boolean) request.get( "VIEW_ALL_RECORDS_SW" ); //Void Switch

        // The arguments are always added in this order: id, sequence number, begin date, void
        // switch. The date-range queries get the from and to dates appended at the end of the same
        // list.
        effdates.add( indivID ); //add the individual id to method arguments
        effdates.add( lawsuitSeqNum ); //add the lawsuit sequence number to method arguments
        effdates.add(effBeg); //add the begin date to method arguments
        effdates.add( voidSw ); // add the void sw into method arguments
        methodArgs [0] = effdates; //get the values to method arguments

        // Next switches to findByNextDate when either the from or the to date is set. Previous
        // switches to findByPreviousDate only when the from date is set.
        if (vcrOption.equals( "Vcr_Next" ))
        {
          //When next button is clicked validate whether from and to dates are null
          if(fromDate == null && toDate == null)
          {
            //if both from and to dates are null perform the select to navigate to next record
            lawsuitCargos = 
              (DcLawsuitDetailsCargo [] )lawsuitCollection.select( "findByNextRecord", methodArgs);
          }
          else
          {
            //if from and to dates are not null perform the select to navogate to next date
            effdates.add( fromDate );
            effdates.add( toDate );
            lawsuitCargos = (DcLawsuitDetailsCargo[])
              lawsuitCollection.select( "findByNextDate", methodArgs);
          }
        } //if (vcrOption.equals( "Vcr_Next" ))
        else if (vcrOption.equals( "Vcr_Previous" ) )
        {
          //When previous button is clicked validate whether from date is null
          if(fromDate == null )
          {
            //if from date is null perform the select to navigate to previous record
            lawsuitCargos =  
              (DcLawsuitDetailsCargo[] ) lawsuitCollection.select( "findByPreviousRecord", methodArgs);
          }
          else
          {
            //if from date is not null perform the select to navigate to previous Date
            effdates.add(fromDate);
            effdates.add(toDate);
            lawsuitCargos =  
              (DcLawsuitDetailsCargo[] ) lawsuitCollection.select( "findByPreviousDate", methodArgs);
          }
        }//elseif (vcrOption.equals( "Vcr_Previous" ) )

        //if the cargo is null throw the generic validation exception
        if(lawsuitCargos == null || lawsuitCargos.length < 1)
        {
          // An empty or missing result becomes a validation error: 20503 for previous and 20504
          // for next. Any other vcrOption runs no query and throws with an empty error list.
          ArrayList errorList = new ArrayList();
          ArrayList tempPlaces= new ArrayList();
          if ( vcrOption.equals( "Vcr_Previous" ))
          {
            errorList.add( "20503");
          }
          else if ( vcrOption.equals( "Vcr_Next" ))
          {
            errorList.add(  "20504" );
          }
          throw new GenericValidationException(  errorList, tempPlaces );
        }
        return lawsuitCargos;
      }//try
      catch (Exception e)
      {
        Debug.println( "***** Exception occurred in while getting the previous/next record *****",e );
        throw e;
      }
      finally
      {
        Debug.println( "***** End of DcLawsuitDetailsBO -  getPreviousNextRecord *****" );
      }//finally
    }
}
