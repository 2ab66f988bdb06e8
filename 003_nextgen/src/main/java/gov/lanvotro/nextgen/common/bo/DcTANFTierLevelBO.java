package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvTanfTierLevelCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvTanfTierLevelCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Serializable so the object can be stored or passed as a whole; it carries the fields below
 * between calls until a finally block resets them.
 */
public class DcTANFTierLevelBO implements java.io.Serializable
{
  /**
   * Working collection that most methods replace with a fresh instance on entry; the same object
   * is used for select and then refilled with the fetched rows through setResults, so what a
   * method returns is this field's value at the moment of return.
   */
  DcIndvTanfTierLevelCollection tanfTierLevelCollection        = null;
  /**
   * Search cargo holding the individual id and history sequence for the primary-key lookups in
   * processForEditDCTLD and deleteTanfTierLevelRecords.
   */
  DcIndvTanfTierLevelCargo      tanfTierLevelCargo             = null;
  /**
   * Receives the single matching entry built by getIndivCollection.
   */
  VDcCaseIndvDetailsCollection  caseIndvcollection             = null;
  /**
   * Supplies beginDateChanged and endDateChanged for the date comparison in compareRecords.
   */
  DcCommonBO                    commonBO                       = new DcCommonBO();
  /**
   * Collects a label for each empty mandatory field, each prefixed with a comma, through the
   * checkIfFilled overloads; mandatoryFieldsDetailValidation passes the whole list into
   * GenericValidationException.
   */
  ArrayList                     places                         = new ArrayList();
  /**
   * Search cargo and result collection used by getEligibilityCollection for the case-number lookup
   * and by getUniqueEligibilityRecords for the deduplicated result.
   */
  VEdEligibilityIndvCargo         edEligCargo                    = null;
  VEdEligibilityIndvCollection    edEligCollection               = null;
/**
 * This method will return the case individual details for the selected Individual
 * @param collect
 * @param indivId
 * @return VDcCaseIndvDetailsCollection
 * @throws Exception
 */

  public VDcCaseIndvDetailsCollection getIndivCollection(VDcCaseIndvDetailsCollection collect, long indivId)
                                                          throws Exception
  {
     // Linear search through the given collection comparing each cargo's T1IndvId with indivId;
     // the first match is placed into a fresh collection with setCargo and the loop stops, so
     // later entries with the same id are ignored. With no match the returned collection holds no
     // cargo. Example: ids [10, 20, 20] with indivId 20 yields the cargo at index 1.
     int                          size           = 0;
     long                         indiv          = 0L;
     VDcCaseIndvDetailsCollection caseCollection = null;
     VDcCaseIndvDetailsCargo      temp           = null;

     try
     {
       Debug.println("***** Begin process of getIndivCollection() from DcTANFTierLevelBO *****");
       size           = collect.size();
       indiv          = indivId;
       caseCollection = collect;
       Debug.println("***** The Size of  caseCollection from preProcessSummary() ===="+caseCollection.size());

       // A new collection per call keeps an entry found by an earlier call out of this result.
       caseIndvcollection = new VDcCaseIndvDetailsCollection();

       for(int i=0;i < size;i++)
       {
         temp = (VDcCaseIndvDetailsCargo) caseCollection.get(i);

         if (indiv == temp.getT1IndvId())
         {
           caseIndvcollection.setCargo(temp);
           break;
         }

       }//for
       Debug.println("***** End process of getIndivCollection() from DcTANFTierLevelBO *****");
       return caseIndvcollection;

     }//try
     catch(Exception te)
     {
        Debug.println("***** Exception occurred in getIndivCollection() from DcTANFTierLevelBO *****",te);
        // The exception is logged and rethrown unchanged, so callers see its original type.
        throw te;

     }//catch
     finally
     {
       // The return value is already evaluated when this block runs, so assigning null to
       // caseIndvcollection here does not affect the object handed back to the caller.
       caseCollection = null;
       collect        = null;
       indiv          = 0L;
       indivId        = 0L;
       size           = 0;
       temp           = null;
       caseIndvcollection = null;
       places             = null;
       tanfTierLevelCargo = null;

     }//finally
  }//getIndivCollection
/**
 * This method will return IndvdiualTANFTierLevel records for the individuals of the case
 * @param caseIndvCollection
 * @return DcIndvTanfTierLevelCollection
 * @throws Exception
 */

  public DcIndvTanfTierLevelCollection preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection)
                                                                throws Exception
  {
     // Collects each individual's T1IndvId into a Long array, passes it as the single argument of
     // the findByIndividualsInCase finder, and loads the returned rows into the shared collection.
     // The array is wrapped in an Object[1] so the finder receives it as one argument. Example:
     // three individuals give one Long[3] argument; the rows that come back are not matched to
     // individuals here, getLoopCount does that.
     int                       size          =  0;
     Long[]                    caseIndvArray = null;
     Object[]                  methodArgs    = null;
     DcIndvTanfTierLevelCargo[] cargoArray    =  null;

     try
     {
       Debug.println("***** Begin process of preProcessSummary() from DcTANFTierLevelBO *****");
       size                      = caseIndvCollection.size();
       caseIndvArray             = new Long[size];

       for(int i=0;i < size;i++)
       {
         caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());

       }

       methodArgs                = new Object[1];
       methodArgs[0]             = caseIndvArray;
       tanfTierLevelCollection  = new DcIndvTanfTierLevelCollection();

       cargoArray       = (DcIndvTanfTierLevelCargo[]) tanfTierLevelCollection.select("findByIndividualsInCase",methodArgs);
       // The collection is cleared after the select and only then filled through setResults; this
       // clear-then-load order repeats in the other finder methods.
       tanfTierLevelCollection.clear();

       Debug.println("***** The Length of  cargoArray from preProcessSummary() ===="+cargoArray.length);

       // When nothing is found the cleared collection is returned as it is, so callers check its
       // size rather than null.
       if(cargoArray != null && cargoArray.length > 0)
       {
         tanfTierLevelCollection.setResults(cargoArray);

       }
       Debug.println("***** End process of preProcessSummary() from DcTANFTierLevelBO *****");
       return tanfTierLevelCollection;

    }//try
     catch(Exception te)
     {
       Debug.println("***** Exception occurred in preProcessSummary() from DcTANFTierLevelBO *****",te);
       throw te;

    }//catch
     finally
     {
          cargoArray                = null;
          caseIndvArray             = null;
          caseIndvCollection        = null;
          methodArgs                = null;
          size                      = 0;
          caseIndvcollection        = null;
          places                    = null;
          tanfTierLevelCargo        = null;

       }//finally


  }//preProcessSummary
/**
 * This method will return IndvdiualTANFTierLevel records for selected IndividualID and History seq
 * @param indvID,historySeq
 * @return DcIndvTanfTierLevelCollection
 * @throws Exception
 */

  public DcIndvTanfTierLevelCollection processForEditDCTLD(String indvID,String historySeq) throws Exception
  {
     // Both strings are parsed with new Long, so a non-numeric indvID or historySeq raises
     // NumberFormatException before any lookup. The cargo carrying those two key values is set on
     // a fresh collection, and findByPrimaryKey fetches the stored row with that key.
     DcIndvTanfTierLevelCargo[] cargoArray = null;
     try
     {
        Debug.println("***** Begin process of processForEditDCWRD() from DcTANFTierLevelBO *****");

        tanfTierLevelCollection = new DcIndvTanfTierLevelCollection();
        tanfTierLevelCargo      = new DcIndvTanfTierLevelCargo();
        tanfTierLevelCargo.setIndvId(new Long(indvID));
        tanfTierLevelCargo.setHistorySeq(new Long(historySeq));
        tanfTierLevelCollection.setCargo(tanfTierLevelCargo);

        if(tanfTierLevelCollection != null)
        {
          cargoArray  = (DcIndvTanfTierLevelCargo[]) tanfTierLevelCollection.select("findByPrimaryKey");
          tanfTierLevelCollection.clear();
        }

        // The length is logged as 0 when the result is null or empty, so this log line cannot fail
        // on a missing result.
        Debug.println("***** The Length of  cargoArray from processForEditDCWRD() ===="+((cargoArray != null && cargoArray.length > 0)?cargoArray.length:0));

       if(cargoArray != null && cargoArray.length > 0)
       {
         tanfTierLevelCollection.setResults(cargoArray);

       }
       Debug.println("***** End process of processForEditDCWRD() from DcTANFTierLevelBO *****");
       return tanfTierLevelCollection;

    }//try
    catch(Exception te)
    {
        Debug.println("***** Exception occurred in processForEditDCWRD() from DcTANFTierLevelBO *****",te);
        throw te;

    }//catch
     finally
     {
         // As in getIndivCollection, the field is cleared only after the return value is fixed, so
         // the caller still receives the filled collection.
         cargoArray               = null;
         historySeq               = null;
         indvID                   = null;
         caseIndvcollection       = null;
         tanfTierLevelCollection  = null;
         places                   = null;
         tanfTierLevelCargo       = null;

      }//finally


  }//processForEdit
/**
 * This method will return Boolean value which states that the user modified some data
 * @param newTanfTierLevelCargo
 * @return boolean
 * @throws Exception
 */

  public boolean compareRecords(DcIndvTanfTierLevelCargo newTanfTierLevelCargo) throws Exception
  {
     // Reports whether a submitted cargo differs from the stored row with the same primary key.
     // The submitted cargo is cloned and then used as the search cargo for findByPrimaryKey; the
     // clone is compared with the first stored row through dataChanged, and the effective begin
     // and end dates are compared separately through commonBO. Any one of the three flags being
     // true makes the result true.
     tanfTierLevelCollection                         = new DcIndvTanfTierLevelCollection();
     DcIndvTanfTierLevelCargo      oldTanfTierLevelCargo  = null;
     DcIndvTanfTierLevelCargo[]    oldCargoArray          = null;
     boolean                     parentFlag             = false;
     boolean                     beginDtFlag            = false;
     boolean                     endDtFlag              = false;

     try
     {
          Debug.println("***** Begin process of compareRecords() from DcTANFTierLevelBO *****");
          // The clone is taken before the cargo is handed to the collection, and the comparisons
          // below use the clone rather than the cargo set on the collection.
          oldTanfTierLevelCargo = (DcIndvTanfTierLevelCargo) newTanfTierLevelCargo.clone();

          tanfTierLevelCollection.setCargo(newTanfTierLevelCargo);
          oldCargoArray           = (DcIndvTanfTierLevelCargo[]) tanfTierLevelCollection.select("findByPrimaryKey");

          Debug.println("***** End process of compareRecords() from DcTANFTierLevelBO *****");
          // Only index 0 of the select result is read, so the lookup must return at least one row;
          // with none, this access throws ArrayIndexOutOfBoundsException.
          parentFlag    = oldTanfTierLevelCargo.dataChanged(oldCargoArray[0]);
          beginDtFlag   = commonBO.beginDateChanged(oldTanfTierLevelCargo.getEffBeginDt(),oldCargoArray[0].getEffBeginDt());
          Debug.println("Print the Effective Begin Date Data Change Flag @@@@@@@@@@@@"+beginDtFlag);
          endDtFlag     = commonBO.endDateChanged(oldTanfTierLevelCargo.getEffEndDt(),oldCargoArray[0].getEffEndDt());
          Debug.println("Print the Effective End Date Data Change Flag @@@@@@@@@@@@"+endDtFlag);

          // Example: dataChanged false, begin date unchanged and end date changed give parentFlag
          // false and endDtFlag true, so the method returns true.
          if(beginDtFlag || endDtFlag)
          {
              parentFlag = true;
          }
          return  parentFlag;

     }//try
     catch(Exception te)
     {
        Debug.println("***** Exception occurred in compareRecords() from DcTANFTierLevelBO *****",te);
        throw te;

     }
     finally
     {
           newTanfTierLevelCargo = null;
           oldCargoArray   = null;
           caseIndvcollection = null;

      }//finally

  }//compareRecords
/**
 * This method will Insert/update TANFTierLevel Records.
 * @param indvTanfTierLevelCargo
 * @param user
 * @param tanfTierLevel
 * @throws Exception
 */

  public boolean insertUpdateTanfTierLevelRecords(DcIndvTanfTierLevelCargo indvTanfTierLevelCargo,String user,long tanfTierLevel) throws Exception
  {
     // Stamps the cargo before saving: the update user, a timely switch derived by
     // DcCommonBO.getTimelySwitch from the cargo's report and discovery dates, the tier level
     // passed in, and the current time from FwCalendar as the update timestamp. The cargo is then
     // set on a fresh collection, which passes itself to update. The method returns true when
     // update completes; any failure reaches the caller only as the rethrown exception.
     Timestamp currentDt           = null;

     try
     {
          Debug.println("***** Begin process of insertUpdateTanfTierLevelRecords() from DcTANFTierLevelBO *****");
          tanfTierLevelCollection = new DcIndvTanfTierLevelCollection();
          FwCalendar cal = FwCalendar.getInstance();
          FwDate date = cal.getDate();
          currentDt      = date.getTimestamp();

          indvTanfTierLevelCargo.setUpdateUserId(user);
          // The timely switch is derived from the cargo's own report and discovery dates, so those
          // two dates need to be set on the cargo before this method runs.
          indvTanfTierLevelCargo.setTimelySw(DcCommonBO.getTimelySwitch(indvTanfTierLevelCargo.getReportDt(),indvTanfTierLevelCargo.getDiscoveryDt()));
          indvTanfTierLevelCargo.setTanfTierLevel(tanfTierLevel);
          indvTanfTierLevelCargo.setUpdateDt(currentDt);

          tanfTierLevelCollection.setCargo(indvTanfTierLevelCargo);
          tanfTierLevelCollection.update(tanfTierLevelCollection);
          Debug.println("***** Print Insert Success from DcTANFTierLevelBO *****");

          Debug.println("***** End process of insertUpdateTanfTierLevelRecords() from DcTANFTierLevelBO *****");
          return true;

     }//try
     catch(Exception te)
     {
        Debug.println("***** Exception occurred in insertUpdateTanfTierLevelRecords() from DcTANFTierLevelBO *****",te);
        throw te;

     }
     finally
     {
        currentDt              = null;
        indvTanfTierLevelCargo = null;
        user                   = null;
        caseIndvcollection     = null;
        tanfTierLevelCollection= null;
        places                 = null;
        tanfTierLevelCargo     = null;

      }//finally

  }//insertUpdateTanfTierLevelRecords
/**
 * This method will Delete the TANFTierLevel Records.
 * @param indvID,historySeq
 * @return DcIndvTanfTierLevelCollection
 * @throws Exception
 */

  public DcIndvTanfTierLevelCollection deleteTanfTierLevelRecords(String indvID ,String historySeq) throws Exception
  {
     // Reads the stored rows for the parsed individual id and history sequence with
     // findByPrimaryKey, loads them into the collection and passes that collection to delete. The
     // collection returned is the one handed to delete, holding the rows fetched for that key.
     DcIndvTanfTierLevelCargo[] cargoUtilityArray = null;
     try
     {
       Debug.println("***** Begin process of deleteTanfTierLevelRecords() from DcTANFTierLevelBO *****");

       tanfTierLevelCargo      = new DcIndvTanfTierLevelCargo();
       tanfTierLevelCollection = new DcIndvTanfTierLevelCollection();
       tanfTierLevelCargo.setIndvId(new Long(indvID));
       tanfTierLevelCargo.setHistorySeq(new Long(historySeq));
       tanfTierLevelCollection.setCargo(tanfTierLevelCargo);

       cargoUtilityArray  = (DcIndvTanfTierLevelCargo[]) tanfTierLevelCollection.select("findByPrimaryKey");
       tanfTierLevelCollection.clear();

       Debug.println("***** The Length of  cargoUtilityArray from deleteTanfTierLevelRecords() ===="+cargoUtilityArray.length);
       // setResults runs whatever the result size, so an empty lookup reaches delete with no rows
       // loaded.
       tanfTierLevelCollection.setResults(cargoUtilityArray);

       tanfTierLevelCollection.delete(tanfTierLevelCollection);
       Debug.println("***** Print Delete Success from DcTANFTierLevelBO *****");
       Debug.println("***** End process of deleteTanfTierLevelRecords() from DcTANFTierLevelBO *****");
       return tanfTierLevelCollection;

    }//try
    catch(Exception te)
    {
      Debug.println("***** Exception occurred in deleteTanfTierLevelRecords() from DcTANFTierLevelBO *****",te);
      throw te;

    }//catch
    finally
    {
      cargoUtilityArray         = null;
      historySeq                = null;
      indvID                    = null;
      caseIndvcollection        = null;
      tanfTierLevelCollection   = null;
      places                    = null;
      tanfTierLevelCargo        = null;

    }//finally

  }//deleteTanfTierLevelRecords
/**
 * This method will return DcIndvTanfTierLevelCollection based on fromDt,toDt,voidsw
 * @param collect,fromDt,todt,voidsw,caseNum
 * @return DcIndvTanfTierLevelCollection
 * @throws Exception
 */


  public DcIndvTanfTierLevelCollection getHistoryData(VDcCaseIndvDetailsCollection collect,Timestamp fromDt,Timestamp toDt,Boolean voidsw,Long caseNum) throws Exception
  {
    // Gathers every individual's T1IndvId into a primitive long array and passes it, together with
    // the date range and the void switch, to the findByHistory finder. It works on a local
    // collection rather than the shared field and returns it filled with the found rows, or empty
    // when none match.
    Map indivNames       = new HashMap();
    // size and indivArray are computed in the declarations, outside the try, so a null collect
    // throws NullPointerException before the logging catch block is entered.
    int size             = collect.size();
    long[] indivArray    = new long[size];
    DcIndvTanfTierLevelCollection collection = null;
    DcIndvTanfTierLevelCargo[] cargoArray    = null;
    ArrayList temp       = null;
    Object[] methodArgs  = null;

       try
       {
          Debug.println("***** Begin process of getHistoryData() from DcTANFTierLevelBO *****");

        for(int i=0; i < size;i++)
        {
          indivArray[i] = collect.getResults(i).getT1IndvId();
        }
           // The finder receives the values in the order of these adds: the long[] of ids, fromDt,
           // toDt, then voidsw; the whole list is the single element of methodArgs.
           temp  = new ArrayList();
           temp.add(indivArray);
           temp.add(fromDt);
           temp.add(toDt);
           temp.add(voidsw);

           methodArgs = new Object[1];
           methodArgs[0] = temp;

         collection = new DcIndvTanfTierLevelCollection();
         cargoArray    = (DcIndvTanfTierLevelCargo[]) collection.select("findByHistory",methodArgs);
         collection.clear();

         Debug.println("***** The Length of  cargoArray from getHistoryData() ===="+cargoArray.length);

         if(cargoArray != null && cargoArray.length > 0)
         {
            collection.setResults(cargoArray);
         }
         Debug.println("***** End process of getHistoryData() from DcTANFTierLevelBO *****");
         return collection;

       }//try
       catch(Exception te)
       {
            Debug.println("***** Exception occurred in getHistoryData() from DcTANFTierLevelBO *****",te);
            throw te;

        }//catch
       finally
       {
           cargoArray            = null;
           caseNum               = null;
           collect               = null;
           collection            = null;
           fromDt                = null;
           indivArray            = null;
           indivNames            = null;
           methodArgs            = null;
           methodArgs            = null;
           size                  = 0;
           temp                  = null;
           toDt                  = null;
           voidsw                = null;
           caseIndvcollection    = null;
           tanfTierLevelCollection = null;
           places                = null;
           tanfTierLevelCargo    = null;

        }//finally


  }//getHistoryData
/**
 * This method will return DcIndvTanfTierLevelCargo based on next and previous records for the selected record.
 * @param collection
 * @param indvId
 * @param histSeq
 * @param dir
 * @return DcIndvTanfTierLevelCargo
 * @throws Exception
 */

  public DcIndvTanfTierLevelCargo getRecord(DcIndvTanfTierLevelCollection collection, String indvId,String histSeq, boolean dir)throws Exception
  {

    // Steps one position forward or back from a chosen record inside an already loaded collection,
    // with no database call. The loop stops at the first entry whose individual id and history
    // sequence both equal the parsed arguments. With dir true it returns the entry at i+1, with
    // dir false the entry at i-1; at the matching end of the collection it records code 20504 or
    // 20503 instead and throws.
    Debug.println("***** Begin process of getRecord() from DcTANFTierLevelBO *****");

    int size = collection.size();
    DcIndvTanfTierLevelCargo tempCargo = new DcIndvTanfTierLevelCargo();
    DcIndvTanfTierLevelCargo returnCargo = null;

    Long tempIndvId = new Long(indvId);
    Long tempHistSeq = new Long(histSeq);

    // Both lists go into GenericValidationException; placesList stays empty here, so only the code
    // identifies the error.
    ArrayList errorList = new ArrayList();
    ArrayList placesList = new ArrayList();


    for (int i=0;i<size;i++)
    {
      tempCargo = collection.getResults(i);
      if(tempIndvId.longValue() == tempCargo.getIndvId() && tempHistSeq.longValue() == tempCargo.getHistorySeq())
      {
        if (dir == true) //moving towards most recent
        {
          //there is no next record to return, throw error
          if (collection.getResults(size-1).getEffBeginDt().equals(tempCargo.getEffBeginDt()) && collection.getResults(size-1).getHistorySeq() == tempCargo.getHistorySeq())
          {
            // The end is detected by comparing the last entry's effective begin date and history
            // sequence with those of the matched entry, not by comparing indexes. Example: three
            // entries and a match at index 2 give equal values, so 20504 is recorded; a match at
            // index 1 returns index 2.
            errorList.add("20504");
          }
          else
          {
            returnCargo = collection.getResults(i+1);
          }

        }
        else //moving towards oldest
        {
          //there is no previous record to return, throw error
          if (collection.getResults(0).getEffBeginDt().equals(tempCargo.getEffBeginDt()) && collection.getResults(0).getHistorySeq() == tempCargo.getHistorySeq())
          {
            // Same test against index 0: with three entries a match at index 0 records 20503,
            // while a match at index 2 returns index 1.
            errorList.add("20503");
          }
          else
          {
            returnCargo = collection.getResults(i-1);
          }

        }
        break;

      }

    }

    // returnCargo stays null when nothing matches, which raises the exception as well.
    if(returnCargo == null || !errorList.isEmpty())
    {
      // A returnCargo left null after a match at an end and a non-empty errorList both lead here,
      // so the caller always gets either a cargo or this exception.
      throw new GenericValidationException(errorList, placesList);
    }


    Debug.println("***** End process of getRecord() from DcTANFTierLevelBO *****");
    return returnCargo;
  }//getRecord

/**
 * This method will return DcIndvTanfTierLevelCollection based on the selected record and for first scenario.
 * @param indvID,effBeginDt,voidSw
 * @return DcIndvTanfTierLevelCollection
 * @throws Exception
 */

  public DcIndvTanfTierLevelCollection findByNextRecordForFirstSce(String indvID,Timestamp effBeginDt,Boolean voidSw) throws Exception
  {

    // Passes the parsed individual id, the effective begin date and the void switch, in that
    // order, as one list argument to the findByNextRecordForFirstSce finder and returns the found
    // rows in the shared collection. An empty result throws GenericValidationException with code
    // 20504, the same code getRecord uses when no later entry exists in memory.
    Debug.println("***** Begin process of findByNextRecordForFirstSce() from DcTANFTierLevelBO *****");
    tanfTierLevelCargo         = new  DcIndvTanfTierLevelCargo();
    tanfTierLevelCollection   = new  DcIndvTanfTierLevelCollection();

    DcIndvTanfTierLevelCargo[] cargoArray = null;

    ArrayList temp   = new ArrayList();
    ArrayList errorList  = null;
    ArrayList placesList = null;

    temp.add(new Long(indvID));
    temp.add(effBeginDt);
    temp.add(voidSw);

    Object[] methodArgs = new Object[1];
    methodArgs[0] = temp;

    cargoArray      = (DcIndvTanfTierLevelCargo[]) tanfTierLevelCollection.select("findByNextRecordForFirstSce",methodArgs);
    tanfTierLevelCollection.clear();

    Debug.println("***** The Length of  cargoArray from findByNextRecordForFirstSce() ===="+cargoArray.length);

    if(cargoArray != null && cargoArray.length >= 1)
    {
      tanfTierLevelCollection.setResults(cargoArray);
      Debug.println("***** End process of findByNextRecordForFirstSce() from DcTANFTierLevelBO *****");
      return tanfTierLevelCollection;
    }
    else
    {
      // The exception carries an empty places list, so only the code 20504 describes the failure.
      errorList = new ArrayList();
      placesList = new ArrayList();
      errorList.add("20504");
      tanfTierLevelCollection.setResults(cargoArray);
      throw new GenericValidationException(errorList, placesList);
    }

   }//findByNextRecordForFirstSce
/**
 * This method will return DcIndvTanfTierLevelCollection based on the selected record and for SecondScenario.
 * @param indvID,effBeginDt,fromDate,toDate,voidSw
 * @return DcIndvTanfTierLevelCollection
 * @throws Exception
 */
  public DcIndvTanfTierLevelCollection findByNextRecordForSeconSce(String indvID,Timestamp effBeginDt,Timestamp fromDate,Timestamp toDate,Boolean voidSw) throws Exception
  {

    // Works like findByNextRecordForFirstSce but adds a date window: the list holds the parsed
    // individual id, the effective begin date, the void switch and fromDate, and then toDate only
    // when it is non-null. The select uses the finder name findByNextRecordForSeconSec as it
    // stands, and an empty result throws with code 20504.
    Debug.println("***** Begin process of findByNextRecordForSeconSce() from DcTANFTierLevelBO *****");
    tanfTierLevelCollection = new  DcIndvTanfTierLevelCollection();
    tanfTierLevelCargo       = new DcIndvTanfTierLevelCargo();
    DcIndvTanfTierLevelCargo[] cargoArray = null;

    ArrayList temp   = new ArrayList();
    ArrayList errorList  = null;
    ArrayList placesList = null;

    temp.add(new Long(indvID));
    temp.add(effBeginDt);
    temp.add(voidSw);
    temp.add(fromDate);

    // Example: with toDate null the list is [id, effBeginDt, voidSw, fromDate], four entries; with
    // toDate set it has five and toDate is last.
    if(toDate != null)
    {
      temp.add(toDate);
    }

    Object[] methodArgs = new Object[1];
    methodArgs[0] = temp;

    cargoArray      = (DcIndvTanfTierLevelCargo[]) tanfTierLevelCollection.select("findByNextRecordForSeconSec",methodArgs);
    tanfTierLevelCollection.clear();

    Debug.println("***** The Length of  cargoArray from findByNextRecordForSeconSce() ===="+cargoArray.length);
    if(cargoArray != null && cargoArray.length >= 1)
    {
      tanfTierLevelCollection.setResults(cargoArray);
      Debug.println("***** End process of findByNextRecordForSeconSce() from DcTANFTierLevelBO *****");
      return tanfTierLevelCollection;
    }
    else
    {
      errorList = new ArrayList();
      placesList = new ArrayList();
      errorList.add("20504");
      tanfTierLevelCollection.setResults(cargoArray);
      throw new GenericValidationException(errorList, placesList);
    }

  }//findByNextRecordForSeconSce
/**
 * This method will return DcIndvTanfTierLevelCollection based on the selected record and for FirstScenario.
 * @param indvID,effBeginDt,voidSw
 * @return DcIndvTanfTierLevelCollection
 * @throws Exception
 */
  public DcIndvTanfTierLevelCollection findByPreviousRecordForFirstSce(String indvID,Timestamp effBeginDt,Boolean voidSw) throws Exception
  {

     // Mirror of findByNextRecordForFirstSce for the earlier direction: the same three-entry list
     // goes to the findByPreviousRecordForFirstSce finder, and an empty result throws with code
     // 20503, the code getRecord uses when no earlier entry exists.
     Debug.println("***** Begin process of findByPreviousRecordForFirstSce() from DcTANFTierLevelBO *****");
     tanfTierLevelCollection = new  DcIndvTanfTierLevelCollection();
     tanfTierLevelCargo      = new DcIndvTanfTierLevelCargo();

     DcIndvTanfTierLevelCargo[] cargoArray = null;

     ArrayList temp   = new ArrayList();
     ArrayList errorList  = null;
     ArrayList placesList = null;
     temp.add(new Long(indvID));
     temp.add(effBeginDt);
     temp.add(voidSw);

    Object[] methodArgs = new Object[1];
    methodArgs[0] = temp;

    cargoArray      = (DcIndvTanfTierLevelCargo[]) tanfTierLevelCollection.select("findByPreviousRecordForFirstSce",methodArgs);
    tanfTierLevelCollection.clear();

    Debug.println("***** The Length of  cargoArray from findByPreviousRecordForFirstSce() ===="+cargoArray.length);
    if(cargoArray != null && cargoArray.length >= 1)
    {
      tanfTierLevelCollection.setResults(cargoArray);
      Debug.println("***** End process of findByPreviousRecordForFirstSce() from DcTANFTierLevelBO *****");
      return tanfTierLevelCollection;
    }
    else
    {
      errorList = new ArrayList();
      placesList = new ArrayList();
      // 20503 rather than 20504 tells the caller that no earlier record was found.
      errorList.add("20503");
      tanfTierLevelCollection.setResults(cargoArray);
      throw new GenericValidationException(errorList, placesList);
    }

  }//findByPreviousRecordForFirstSce
/**
 * This method will return DcIndvTanfTierLevelCollection based on the selected record and for SecondScenario.
 * @param indvID,effBeginDt,fromDt,toDate,voidSw
 * @return DcIndvTanfTierLevelCollection
 * @throws Exception
 */
  public DcIndvTanfTierLevelCollection findByPreviousRecordForSecondSce(String indvID,Timestamp effBeginDt,Timestamp fromDt,Timestamp toDate,Boolean voidSw) throws Exception
  {

    // Mirror of findByNextRecordForSeconSce for the earlier direction: the list holds the parsed
    // individual id, the effective begin date, the void switch and fromDt, and toDate only when
    // non-null, so four or five entries; the select uses findByPreviousRecordForSeconSec and an
    // empty result throws with code 20503.
    Debug.println("***** Begin process of findByPreviousRecordForSecondSce() from DcTANFTierLevelBO *****");
     tanfTierLevelCollection = new  DcIndvTanfTierLevelCollection();
     tanfTierLevelCargo      = new DcIndvTanfTierLevelCargo();
     DcIndvTanfTierLevelCargo[] cargoArray = null;

     ArrayList errorList  = null;
     ArrayList placesList = null;
     ArrayList temp       = new ArrayList();
     temp.add(new Long(indvID));
     temp.add(effBeginDt);
     temp.add(voidSw);
     temp.add(fromDt);

     // As in the next-record variant, leaving toDate null shortens the list to four entries
     // instead of passing a null fifth value.
     if(toDate != null)
     {
       temp.add(toDate);
     }

    Object[] methodArgs = new Object[1];
    methodArgs[0] = temp;

    cargoArray      = (DcIndvTanfTierLevelCargo[]) tanfTierLevelCollection.select("findByPreviousRecordForSeconSec",methodArgs);
    tanfTierLevelCollection.clear();

    Debug.println("***** The Length of  cargoArray from findByPreviousRecordForSecondSce() ===="+cargoArray.length);
    if(cargoArray != null && cargoArray.length >= 1)
    {
      tanfTierLevelCollection.setResults(cargoArray);
      Debug.println("***** End process of findByPreviousRecordForSecondSce() from DcTANFTierLevelBO *****");
      return tanfTierLevelCollection;
    }
    else
    {
      errorList = new ArrayList();
      placesList = new ArrayList();
      errorList.add("20503");
      tanfTierLevelCollection.setResults(cargoArray);
      throw new GenericValidationException(errorList, placesList);
    }

  }//findByPreviousRecordForSecondSce
/**
 * This method will Validate Mandatory field for TANFTierlevel.
 * @param tanfIndvTierLevelCargo
 * @throws Exception
 */
  public void mandatoryFieldsDetailValidation(DcIndvTanfTierLevelCargo tanfIndvTierLevelCargo) throws Exception
  {
      // Checks three required values of the cargo, one per checkIfFilled overload: the individual
      // id must be non-zero, the effective begin date non-null, and the data correction switch a
      // non-zero char. Each empty value appends its label to places; when places holds any entry
      // afterwards, a GenericValidationException with code 20500 and those labels is thrown,
      // otherwise the method returns normally.
      ArrayList errorList    = null;

      Debug.println("***** Begin process of mandatoryFieldsDetailValidation() from DcTANFTierLevelBO *****");

      // Each value sits in a one-element array paired with a label array of the same length,
      // because checkIfFilled works on parallel arrays where the label at index i names the field
      // at index i.
      long[]   longFields    =  new long[1];
      String[] longStrings   =  new String[1];

      Object[]   objectFields   =  new Object[1];
      String[]   objectStrings  =  new String[1];

      char[]   charFields   =  new char[1];
      String[]   charStrings  =  new String[1];


      longFields[0]     = tanfIndvTierLevelCargo.getIndvId();
      longStrings[0]    = "Individual #";

      objectFields[0]    = tanfIndvTierLevelCargo.getEffBeginDt();
      objectStrings[0]   = "Effective Begin Date";

      charFields[0]      = tanfIndvTierLevelCargo.getDataCorrectionSw();
      charStrings[0]     = "Correction Data";

      // Example: individual id 0, begin date set and correction switch unset add ",Individual #"
      // and then ",Correction Data" to places in that order, and the exception carries both
      // labels.
      checkIfFilled(longFields,longStrings);
      checkIfFilled(objectFields,objectStrings);
      checkIfFilled(charFields,charStrings);

        if (places.size()> 0)
      {
        errorList= new ArrayList();
        errorList.add("20500");//Exception No
        throw new GenericValidationException(errorList, places);
      }//if

      Debug.println("***** End process of mandatoryFieldsDetailValidation() from DcTANFTierLevelBO *****");

  }//mandatoryFieldsDetailValidation

  public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception
  {
    // A char counts as empty only when it equals 0, the default value of a Java char; a space or
    // any other character counts as filled.
    for (int i=0; i<charFields.length; i++)
    {
      if (charFields[i] == 0)
      {
          places.add("," + charStrings[i]);
      }//if
    }//for
  }//checkIfFilled

/**
 * This method will Validate Mandatory field for TANFTierlevel for checkIfFilled.
 * @param longFields,longStrings
 * @throws Exception
 */

  public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception
  {
    // Zero is treated as missing, so an id of 0 cannot pass while negative values count as filled.
    // In every overload the label array must be at least as long as the field array, or an empty
    // field beyond its end throws ArrayIndexOutOfBoundsException.
    for (int i=0; i<longFields.length; i++)
    {
      if ((longFields[i]) == 0)
      {
          places.add("," + longStrings[i]);
      }//if

    }//for

  }//checkIfFilled
/**
 * This method will Validate Mandatory field for TANFTierlevel for checkIfFilled.
 * @param objectFields,objectStrings
 * @throws Exception
 */
  public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception
  {

      // Only null counts as missing; any non-null object, whatever its content, counts as filled.
      for (int i=0; i<objectFields.length; i++)
    {
      if ((objectFields[i]) == null)
      {
          places.add("," + objectStrings[i]);
      }
    }

  } //checkIfFilled
/**
 * This method will Validate Mandatory field for TANFTierlevel for checkIfFilled.
 * @param stringFields,chkStrings
 * @throws Exception
 */
  public void checkIfFilled(String[] stringFields, String[] chkStrings) throws Exception
  {
    // Only null counts as missing; a blank string passes this check.
    for (int i=0; i<stringFields.length; i++)
    {
      if ((stringFields[i]) == null)
      {
        places.add("," + chkStrings[i]);
      }//if
    }//for

  }//checkIfFilled

/**
 * This method will return the individuals of the case that have no TANF tier level record.
 * @param caseIndvCollection
 * @return VDcCaseIndvDetailsCollection
 * @throws Exception
 */

  public VDcCaseIndvDetailsCollection getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
  {
      // Returns the case individuals that have no TANF tier level row. It loads every row for the
      // case's individuals with findByIndividualsInCase, then scans those rows for each
      // individual's id and collects the individuals with no match. The branches at the end choose
      // between an empty result, the caller's own collection, and the list of individuals without
      // a row.
      DcIndvTanfTierLevelCargo[] cargoArray = null;
      DcIndvTanfTierLevelCargo   oldTanfTierLevelCargo = null;
      Long[] caseIndvArray      = null;
      Object[] methodArgs       = null;
      tanfTierLevelCollection   = new DcIndvTanfTierLevelCollection();
      VDcCaseIndvDetailsCollection newCaseIndvColl = new VDcCaseIndvDetailsCollection();
      int size                  = 0;
      boolean flag              = false;
      int caseCollSize          = 0;
      int tierLevelCollSize     = 0;


      try
      {
          Debug.println("***** Begin process of getLoopCount() from DcTANFTierLevelBO *****");
          Debug.println("***** The Size of  caseIndvCollection from getLoopCount() ===="+caseIndvCollection.size());

          size           = caseIndvCollection.size();
          caseIndvArray  = new Long[size];

          for(int i=0;i < size;i++)
          {
             caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
          }

          Debug.println("***** The Length of  caseIndvArray from getLoopCount() ===="+caseIndvArray.length);

          methodArgs       = new Object[1];
          methodArgs[0]    = caseIndvArray;

        // caseIndvArray is never null at this point, so only an empty case collection skips the
        // select, leaving cargoArray null and the shared collection empty.
        if(caseIndvArray != null && caseIndvArray.length > 0)
        {
            cargoArray   = (DcIndvTanfTierLevelCargo[]) tanfTierLevelCollection.select("findByIndividualsInCase",methodArgs);
            tanfTierLevelCollection.clear();
        }

       Debug.println("***** The Length of  cargoArray from getLoopCount() ===="+caseIndvArray.length);

        if(cargoArray != null && cargoArray.length > 0)
        {
           tanfTierLevelCollection.setResults(cargoArray);
        }

        if (caseIndvCollection != null)
        {
            caseCollSize = caseIndvCollection.size();
            for (int i=0;i<caseCollSize ;i++ )
            {
                // flag is reset for each individual so a match found for one does not carry over
                // to the next. The nested scan makes individuals times rows comparisons. Example:
                // individuals A, B, C with rows for A and B leave only C in newCaseIndvColl.
                flag = false;
                if(tanfTierLevelCollection != null)
                {
                    tierLevelCollSize = tanfTierLevelCollection.size();
                    for (int j=0;j<tierLevelCollSize ;j++ )
                    {
                        if (caseIndvCollection.getResults(i).getT1IndvId() == tanfTierLevelCollection.getResults(j).getIndvId())
                        {
                            flag =  true;
                            break;
                        }//if
                    }//for
                }//if

                if (flag == false)
                {
                    Debug.println("***** Print the **** Flag **** from getLoopCount() ===="+flag);
                    newCaseIndvColl.add(caseIndvCollection.getResults(i));
                }
            }//for

        }//if

        // Equal counts with no individual left without a row clear the caller's collection as a
        // side effect.
        if(tanfTierLevelCollection.size() == size && newCaseIndvColl.size() == 0)
        {
            // Example: three individuals with one row each give 3 == 3 and none missing, so this
            // branch runs. With four rows, two of them for one individual, the counts differ and
            // the final return hands back the empty newCaseIndvColl while the caller's collection
            // stays intact. An empty input also lands here, since no select runs and both counts
            // are 0.
            Debug.println("***** Print the tanfTierLevelCollection.size() = 0 from getLoopCount() ===="+tanfTierLevelCollection.size()+"&&&&&&&"+size);
            caseIndvCollection.clear();
            return new VDcCaseIndvDetailsCollection();
        }
        else if(tanfTierLevelCollection.size() <= 0)
        {
            Debug.println("***** Print the tanfTierLevelCollection.size() < 0from getLoopCount() ===="+tanfTierLevelCollection.size()+"&&&&&&&"+size);
            // Reached when a non-empty case has no rows at all: every individual lacks a row, and
            // the caller's own collection object is returned instead of newCaseIndvColl, which
            // holds the same entries.
            return caseIndvCollection;
        }
        else
        {
            Debug.println("***** Print the tanfTierLevelCollection.size() > 0from getLoopCount() ===="+tanfTierLevelCollection.size()+"&&&&&&&"+size);
        }//else
      Debug.println("***** End process of getLoopCount() from DcTANFTierLevelBO *****");
      // Otherwise only the individuals without a matching row are returned; this can be empty when
      // row and individual counts differ.
      return newCaseIndvColl;

    }//try
    catch(Exception te)
    {
       Debug.println("***** Exception occurred in getLoopCount() from DcTANFTierLevelBO *****",te);
       throw te;

    }//catch
    finally
    {
      cargoArray         = null;
      caseIndvArray      = null;
      caseIndvCollection = null;
      methodArgs         = null;
      size               = 0;
      oldTanfTierLevelCargo = null;
      tanfTierLevelCollection = null;

    }
  }//getLoopCount

/**
 * This method will return the eligible individual records for the given case number
 * @param caseNumber
 * @return VEdEligibilityIndvCargo[]
 * @throws Exception
 */

  public VEdEligibilityIndvCargo[] getEligibilityCollection(long caseNumber) throws Exception,GenericRunTimeException
  {
      // A case number of 0 skips the query and the method returns null. Any other value is set on
      // a fresh search cargo and findByCaseNumberForEligible returns the matching eligibility rows
      // as an array, which getUniqueEligibilityRecords can then reduce to one row per individual.
      VEdEligibilityIndvCargo[] edEligIndvArray = null;
      try
      {
            Debug.println("***** Begin process of getEligibilityCollection() from DcTANFTierLevelBO *****");
            edEligCargo      = new VEdEligibilityIndvCargo();
            edEligCollection = new VEdEligibilityIndvCollection();

            if(caseNumber != 0)
            {
                edEligCargo.setT2CaseNum(caseNumber);
                edEligCollection.setCargo(edEligCargo);
                edEligIndvArray       = (VEdEligibilityIndvCargo[]) edEligCollection.select("findByCaseNumberForEligible");
                // Unlike the check for caseNumber, the result is not tested for null before its
                // length is logged.
                Debug.println("***** The Length of  edEligIndvArray from getEligibilityCollection() #####"+edEligIndvArray.length);
                edEligCollection.clear();
            }
            Debug.println("***** End process of getEligibilityCollection() from DcTANFTierLevelBO *****");
     return edEligIndvArray;

     }//try
     catch(Exception te)
     {
         Debug.println("***** Exception occurred in getEligibilityCollection() from DcTANFTierLevelBO *****",te);
         throw te;

      }//catch
     finally
     {
          caseNumber         = 0L;
          edEligIndvArray    = null;
          caseIndvcollection = null;
          edEligCargo        = null;
          places             = null;
          tanfTierLevelCargo = null;
          tanfTierLevelCollection = null;

      }
  }//getEligibilityCollection

/**
 * This method will return the eligibility records with one record per individual
 * @param cargoArray
 * @return VEdEligibilityIndvCollection
 * @throws Exception
 */


  public VEdEligibilityIndvCollection getUniqueEligibilityRecords(VEdEligibilityIndvCargo[] cargoArray) throws Exception
  {
    // Keeps the first cargo seen for each individual id, in array order, using a HashMap keyed by
    // the Long id only as the membership test. Example: ids [5, 7, 5, 9] keep entries 0, 1 and 3,
    // giving three cargos, and the second 5 is dropped. A null or empty array gives an empty
    // collection, and the output order follows the input because cargos are added to the
    // collection, not read back from the map.
    edEligCollection    =  new VEdEligibilityIndvCollection();
    Long tempIndvId   =  null;
    HashMap hashTemp1 =  new HashMap();

      try
      {
         Debug.println("***** Begin process of getUniqueEligibilityRecords() from DcTANFTierLevelBO *****");

         if (cargoArray != null && cargoArray.length > 0)
         {
             for (int i=0;i < cargoArray.length;i++)
             {
                tempIndvId = new Long(cargoArray[i].getIndvId());
                Debug.println("***** Print the IndividualID of getUniqueEligibilityRecords() from DcTANFTierLevelBO #####"+tempIndvId);
                if (!hashTemp1.containsKey(tempIndvId))
                {
                    hashTemp1.put(tempIndvId,cargoArray[i]);
                    edEligCollection.add(cargoArray[i]);
                }
            }//for
          Debug.println("***** The Size of  edEligCollection from getUniqueEligibilityRecords() #####"+edEligCollection.size());
        }
     Debug.println("***** End process of getUniqueEligibilityRecords() from DcTANFTierLevelBO *****");
     return edEligCollection;

    }//try
    catch(Exception te)
    {
        Debug.println("***** Exception occurred in getUniqueEligibilityRecords() from DcTANFTierLevelBO *****",te);
        throw te;

    }//catch
    finally
    {
       // The collection already returned stays with the caller even though the field is cleared
       // here.
       cargoArray         = null;
       hashTemp1          = null;
       tempIndvId         = null;
       caseIndvcollection = null;
       edEligCargo        = null;
       edEligCollection   = null;

   }//finally
  }//getUniqueEligibilityRecords
/**
 * This method will return the individuals aged 18 or older
 * @param listOfAdults
 * @return VDcCaseIndvDetailsCollection
 * @throws Exception
 */

  public VDcCaseIndvDetailsCollection getListOfAdults(VDcCaseIndvDetailsCollection listOfAdults) throws Exception
  {
     // Filters the given collection to entries whose getAge result, parsed as an int, is at least
     // 18, keeping their order. Matches go into an ArrayList and then into an array that becomes
     // the results of a new collection; the input collection is not changed. With no match
     // adultFlag stays false and the new collection is returned with no results set.
     int                          size           = 0;
     int                          j              = 0;
     boolean                    adultFlag      = false;
     ArrayList                  cargoArrayList = new ArrayList();
     VDcCaseIndvDetailsCollection caseIndvColl   = null;
     VDcCaseIndvDetailsCargo [] indvCargoArray  = null;

     try
     {
        Debug.println("***** Begin process of getListOfAdults() from DcTANFTierLevelBO *****");
        caseIndvColl = new VDcCaseIndvDetailsCollection();

        Debug.println("The size of the listOfAdults from getListOfAdults() ####"+listOfAdults.size());


        int adultsSize  = listOfAdults.size();

        for(int i=0;i< adultsSize;i++)
        {
            // Each entry's date of birth must be a month/day/year string, because getAge splits it
            // on slashes; the threshold is measured as of September 1 of the current year, not
            // today.
            if(Integer.parseInt(getAge(listOfAdults.getResults(i).getDob())) >= 18)
		    {
	    	    // j equals the list size before each add, so add(j++, x) always appends at the
	    	    // end.
	    	    cargoArrayList.add(j++,listOfAdults.getResults(i));
			    adultFlag =  true;
			    Debug.println("Print the Flag from getListOfAdults() ####"+adultFlag);
		    }
        }
        if(adultFlag)
        {
            size     =  cargoArrayList.size();
            indvCargoArray  = new VDcCaseIndvDetailsCargo[size];

            Debug.println("The length of the indvCargoArray from getListOfAdults() ####"+indvCargoArray.length);

            for(int i=0;i< size;i++)
           {
               indvCargoArray[i] = (VDcCaseIndvDetailsCargo)cargoArrayList.get(i);
           }
            Debug.println("The length of the indvCargoArray After for Loop from getListOfAdults() ####"+indvCargoArray.length);

           caseIndvColl.setResults(indvCargoArray);

           Debug.println("The size of the caseIndvColl from getListOfAdults() ####"+caseIndvColl.size());
       }
      Debug.println("***** End process of getListOfAdults() from DcTANFTierLevelBO *****");
      return caseIndvColl;
    }
    catch(Exception te)
    {
        Debug.println("***** Exception occurred in getListOfAdults() from DcTANFTierLevelBO *****",te);
        throw te;
    }
  }//getListOfAdults

/**
 * This method will return the age as of September 1 of the current year
 * for a date of birth in month/day/year form
 * @param dob
 * @return String age
 */

  public String getAge(String dob)
  {
     // Computes the age a person reaches by September 1 of the current year. It starts from the
     // current year minus the birth year minus one, then adds one when the birth month is before
     // September, or is September with a day of 1 or lower. Example: a birth year 18 before the
     // current one with month 3 gives 18 - 1 + 1 = 18; with month 10, or month 9 and day 2, it
     // stays 17.
     int age                   = 0;
     String month              = null;
     String day                = null;
     String year               = null;

     Calendar today =Calendar.getInstance();
     // The current year comes from the framework calendar's date, copied into a java.util.Calendar
     // so the YEAR field can be read.
     today.setTime(FwCalendar.getInstance().getDate().getTimestamp());

     if(dob != null)
     {
         StringTokenizer stkr = new StringTokenizer(dob,"/");

         // Tokens are taken in month, day, year order; with any other token count month, day and
         // year stay null and the parseInt calls below throw NumberFormatException.
         if(stkr.countTokens() == 3)
         {
             month = stkr.nextToken();
             day   = stkr.nextToken();
             year  = stkr.nextToken();
         }

         age = today.get(Calendar.YEAR) - Integer.parseInt(year) - 1;

         if(9 > Integer.parseInt(month))
         {
            age++;
         }
         else if(9 == Integer.parseInt(month) && 1 >= Integer.parseInt(day))
         {
            age++;
         }

       // The age is returned as a String, so getListOfAdults parses it back with Integer.parseInt
       // before comparing it with 18.
       return Integer.valueOf(age).toString();
     }

     return new String("");

  }//getAge

}//DcTANFTierLevelBO
