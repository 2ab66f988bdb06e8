/*
 * Filters and looks up alien and sponsor records for the individuals of a case, working on
 * VDcCaseIndvDetailsCollection rows keyed by their T1 individual ID. The case-level methods turn
 * those rows into ID arrays, run named select queries on the demographics and alien collections,
 * and match the results back to the original rows. getAliensInCase chains two of them: it first
 * keeps the rows matched by the demographics query, then drops the rows that already have an alien
 * record. The record-level methods fetch one alien row by key, by date range or by previous/next
 * navigation, and they also fetch the sponsor row when the alien row's sponsor switch is 'Y',
 * returning both in a map under "ALIEN_CARGO" and "SPONSOR_CARGO". validateTrigger compares an old
 * and a new alien row and sends the "ALI10" trigger when they differ, and no instance state is
 * kept between calls.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAlienSponsorCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcAlienBO
                implements Serializable
{
/**
 * This method is used to get the list of aliens in the case
 * @param dcCaseIndvColl VDcCaseIndvDetailsCollection
 * @return VDcCaseIndvDetailsCollection
 * @throws GenericRunTimeException
 */
       public VDcCaseIndvDetailsCollection getAliensInCase( VDcCaseIndvDetailsCollection dcCaseIndvColl )
                       throws GenericRunTimeException
       {
               // The two steps run in this order so the already-entered check only sees rows that
               // passed the demographics query. Any failure, including the inner methods' own
               // GenericRunTimeException, is logged and wrapped again with the same message.
               try
               {
                       return getNewIndividuals(getIndvListOfAlienInCase(dcCaseIndvColl));
               }
               catch (Exception e)
               {
                       Debug.println("### Exception occured in getAlienCountInCase() method of DcAlienBO ###",e);
                       throw new GenericRunTimeException(e.getMessage(), e);
               }

      }
      
      /**
 * This method is used to get the list of aliens in the case
 * @param dcCaseIndvColl VDcCaseIndvDetailsCollection
 * @return VDcCaseIndvDetailsCollection
 * @throws GenericRunTimeException
 */
    public VDcCaseIndvDetailsCollection getIndvListOfAlienInCase( VDcCaseIndvDetailsCollection dcCaseIndvColl )
                    throws GenericRunTimeException
    {
            VDcCaseIndvDetailsCollection caseIndvCollection=null;
            caseIndvCollection=new VDcCaseIndvDetailsCollection();

            try
            {
                    Debug.println("Entering CLASS=>> DcAlienBO, Method =>>getIndvListOfAlienInCase()" );
                    // dcCaseIndvColl must not be null, because a null argument fails here and is
                    // rethrown as GenericRunTimeException. An empty collection gives a zero-length
                    // ID array, which is still passed to the query.
                    int size=dcCaseIndvColl.size();
                    long[] individualsInCase = new long[size];
                    for(int i=0; i<size; i++){
                    individualsInCase[i] = dcCaseIndvColl.getResults(i).getT1IndvId();
                    }
                 Object[] methodArgs    = new Object[1];
                 methodArgs[0]    = individualsInCase;
                 DcDemographicsCollection dcDemoColl=new DcDemographicsCollection();

                 // The query receives the primitive long[] of every case individual as its single
                 // argument, and its rows are used only for their individual IDs.
                 DcDemographicsCargo[] demographicCargoArray=(DcDemographicsCargo[])dcDemoColl.select("findByUsCitizensInCase",methodArgs);
                 VDcCaseIndvDetailsCargo[] caseIndvArray=dcCaseIndvColl.getResults();
                 
                            ArrayList v=new ArrayList();

                 // Each query row is matched against the case rows by ID, and the first matching
                 // case row is added, so the result follows the query's row order rather than the
                 // input order. A query row repeated for one ID adds that case row more than once,
                 // and a query row whose ID is not in the case adds nothing. Example: case rows 4,
                 // 8, 9 and query rows 9, 4 give the result 9, 4.
                 for(int i=0;i<demographicCargoArray.length;i++)
                 {
                            for(int j=0;j<caseIndvArray.length;j++)
                            {
                                     if(demographicCargoArray[i].getIndvId()==caseIndvArray[j].getT1IndvId())
                                     {
                                           v.add(caseIndvArray[j]);
                                     break;
                                     }
                            }


                 }

                 // toArray fills this exactly sized typed array in place, so setResults gets a
                 // VDcCaseIndvDetailsCargo[] holding just the matched rows.
                 VDcCaseIndvDetailsCargo[] colrows=new VDcCaseIndvDetailsCargo[v.size()];

                 v.toArray(colrows);

                 caseIndvCollection.setResults(colrows);
                 return caseIndvCollection;
            }
            catch(Exception e)
            {
                    Debug.println("##### Excepition in Class =>>DcAlienBO.java, Method =>> getIndvListOfAlienInCase()",e);
                    throw new GenericRunTimeException(e.getMessage(), e);
            }
           finally{
            // This runs on both the return path and the exception path, so the leave message is
            // logged even when the method fails.
            Debug.println("Leaving CLASS=>> DcAlienBO, Method =>>getIndvListOfAlienInCase()" );
           }


     }

     /**
      * This method is used to query aliens that has been added already and remove them from the original collection passed.
      * @param collect - Contains list of all individuals as VDcCaseIndvDetailsCargo[]
      * @return - The collection from which the individuals that are already added are removed.
      * @throws Exception
      */
     public VDcCaseIndvDetailsCollection getNewIndividuals(VDcCaseIndvDetailsCollection collect) throws Exception
     {
        // The passed collection is changed in place: matched rows are removed from collect itself,
        // and collect is what gets returned in every case except the all-entered one.
        DcIndividualAlienCollection collection = new DcIndividualAlienCollection();
        int size = collect.size();
        Long[] indivArray = new Long[size];
        Object[] methodArgs = new Object[1];
        for (int i = 0; i < size; i++)
        {
          // The IDs are boxed into a Long[] here, unlike the primitive long[] used for the
          // demographics query.
          indivArray[i] = new Long(collect.getResults(i).getT1IndvId());
        }
        methodArgs[0] = indivArray;
        DcIndividualAlienCargo[] cargoArray = (DcIndividualAlienCargo[]) collection.select("findByIndividualsInCase", methodArgs);
        int enteredIndvSize = cargoArray.length;
        // This check compares counts only: when the query returns as many rows as there are
        // individuals, a new empty collection is returned without comparing IDs. An empty input
        // with no returned rows also takes this branch. A non-empty input with zero returned rows
        // falls to the next check and gets collect back untouched.
        if (enteredIndvSize == size)
        {
          return new VDcCaseIndvDetailsCollection();
        }
        if (enteredIndvSize <= 0)
        {
          return collect;
        }
        Debug.println("###################Size of All aliens is " + collect.size());
        Debug.println("###################Size of Entered aliens is " + enteredIndvSize);
        int i = 0;
        // Each outer pass tests one case row against every returned alien row. After a removal the
        // index resets to 0, because the remaining rows shift down, so the scan restarts from the
        // front. Example: IDs 5, 7, 9 with an alien row for 7. Row 5 is kept and i becomes 1, then
        // 7 is removed and i resets to 0. Rows 5 and 9 are then checked again and kept, leaving 5,
        // 9.
        while (i < collect.size())
        {
          VDcCaseIndvDetailsCargo caseCargo = collect.getResults(i);
          boolean removed = false;
          for (int j = 0; j < enteredIndvSize; j++)
          {
            DcIndividualAlienCargo alienCargo = cargoArray[j];
            Debug.println("###################Comparisions made between " + caseCargo.getT1IndvId() + " and " + alienCargo.getIndvId());
            if(alienCargo.getIndvId() == caseCargo.getT1IndvId())
            {
              Debug.println("###################Removing alien " +  caseCargo);
              collect.remove(caseCargo);
              i = 0; //Set i to 0 after removal of an individual as the elements' index numbers collection object changes.
              removed = true;
              break;
            }
          }
          if (!removed)
          {
            i++;
          }
        }
        // This only logs each remaining row and has no effect on the result.
        int j = collect.size();
        for (int k = 0; k < j; k++)
        {
          Debug.println("###################Remaining alien #"+ k + " " + collect.getResults(k));
        }
        return collect;
      }

     
     
     
     
     /**
 * This method is used to get the list of Sponsors in the case
 * @param dcCaseIndvColl VDcCaseIndvDetailsCollection
 * @param IndvID - currently selected individual ID.
 * @return VDcCaseIndvDetailsCollection -Sponsor list for current individual ID
 * @throws GenericRunTimeException
 */
    public VDcCaseIndvDetailsCollection getIndvListOfSponsorsInCase( VDcCaseIndvDetailsCollection dcCaseIndvColl, long IndvID  )
                    throws GenericRunTimeException
    {
            VDcCaseIndvDetailsCollection caseIndvCollection=null;
            caseIndvCollection=new VDcCaseIndvDetailsCollection();
            try
            {
                    Debug.println("Entering CLASS=>> DcAlienBO, Method =>>getIndvListOfSponsorsInCase()" );
                    // The new array is replaced at once by getResults(), so caseIndvCollection
                    // starts with the same rows as dcCaseIndvColl.
                    VDcCaseIndvDetailsCargo[] dcCaseIndvArray=new VDcCaseIndvDetailsCargo[dcCaseIndvColl.size()];
                    dcCaseIndvArray=dcCaseIndvColl.getResults();
                    caseIndvCollection.setResults(dcCaseIndvArray);

                    // Only the first row whose ID equals IndvID is removed from the result, and
                    // the rest are left as the sponsor candidates. If no row matches, all rows are
                    // returned. Example: rows 3, 6, 11 with IndvID 6 give 3, 11.
                    for(int i=0, j=dcCaseIndvColl.size();i<j;i++)
                    {
                            if(dcCaseIndvArray[i].getT1IndvId()== IndvID)
                            {
                                    caseIndvCollection.remove(dcCaseIndvArray[i]);
                                    break;
                            }
                    }
                    Debug.println("###No of Sponsors in the case "+ (new  Integer(caseIndvCollection.size())).toString());
                }
            catch (Exception e)
            {
                    Debug.println("##### Exception in getIndvListOfSponsorsInCase() method of AlienBo ", e);
                    throw new GenericRunTimeException(e.getMessage(), e);
            }
            // This is logged only on success, because the exception path rethrows before reaching
            // here.
            Debug.println("Leaving CLASS=>> DcAlienBO, Method =>>getIndvListOfSponsorsInCase()" );
            return caseIndvCollection;
    }

    /**
     * Returns a collection holding at most one row, the first whose T1 ID equals IndvID, or an
     * empty collection when none matches. A null dcCaseIndvColl surfaces as
     * GenericRunTimeException.
     */
    public VDcCaseIndvDetailsCollection getSponsorByIndvId( VDcCaseIndvDetailsCollection dcCaseIndvColl, long IndvID)
                    throws GenericRunTimeException
    {
            VDcCaseIndvDetailsCollection caseIndvCollection=null;
            caseIndvCollection=new VDcCaseIndvDetailsCollection();

            try
            {
                    Debug.println("Entering CLASS=>> DcAlienBO, Method =>>getSponsorByIndvId()" );

                    VDcCaseIndvDetailsCargo[] dcCaseIndvArray=new VDcCaseIndvDetailsCargo[dcCaseIndvColl.size()];
                    dcCaseIndvArray=dcCaseIndvColl.getResults();

                    ArrayList v=new ArrayList();

                    for(int i=0, j=dcCaseIndvColl.size();i<j;i++)
                    {
                            if(dcCaseIndvArray[i].getT1IndvId()== IndvID)
                            {
                                    v.add(dcCaseIndvArray[i]);
                                    break;
                            }

                    }

                    VDcCaseIndvDetailsCargo[] colrows=new VDcCaseIndvDetailsCargo[v.size()];

                    v.toArray(colrows);

                    caseIndvCollection.setResults(colrows);
            }
            catch (Exception e)
            {
                    Debug.println("##### Exception in getSponsorByIndvId() method of AlienBo ", e);
                    throw new GenericRunTimeException(e.getMessage(), e);
            }
            Debug.println("Leaving CLASS=>> DcAlienBO, Method =>>getSponsorByIndvId()" );
            return caseIndvCollection;
    }

	/**
	 * Sends the "ALI10" trigger for the new row's individual when the origin country code or the
	 * US entry date differs between the old and new alien rows. A value going from null to set, or
	 * from set to null, counts as a change, while both null counts as none. Both cargo entries
	 * must be present in the map, or the first getter call throws NullPointerException. Example:
	 * an old country of null and a set new country, with equal entry dates, sets the flag and
	 * sends one trigger.
	 */
	public void validateTrigger(Map allCargos,String pageId) throws Exception
		{
		DcIndividualAlienCargo oldAlien = null;
		DcIndividualAlienCargo newAlien = null;
		oldAlien = (DcIndividualAlienCargo) allCargos.get("OLD_ALIEN_CARGO");
		newAlien = (DcIndividualAlienCargo) allCargos.get("NEW_ALIEN_CARGO");
		allCargos.get("OLD_SPONSOR_CARGO");
		allCargos.get("NEW_SPONSOR_CARGO");
		boolean triggerALI10 = false;

		// When both values are non-null they are compared with equals, so codes are compared by
		// content rather than by reference.
		if (oldAlien.getOriginCountryCd() != null && newAlien.getOriginCountryCd() != null && ! oldAlien.getOriginCountryCd().equals(newAlien.getOriginCountryCd()))
			{
			triggerALI10 = true;
			}
			else
			{
			if ((oldAlien.getOriginCountryCd() == null && newAlien.getOriginCountryCd() != null) || (oldAlien.getOriginCountryCd() != null && newAlien.getOriginCountryCd() == null))
				{
				triggerALI10 = true;
				}
			}

		// This follows the same rule as the country check. The flag is only ever set and never
		// cleared, so a change in either field is enough.
		if (oldAlien.getUsEntryDt() != null && newAlien.getUsEntryDt() != null && ! oldAlien.getUsEntryDt().equals(newAlien.getUsEntryDt()))
			{
			triggerALI10 = true;
			}
			else
			{
			if ((oldAlien.getUsEntryDt() == null && newAlien.getUsEntryDt() != null) || (oldAlien.getUsEntryDt() != null && newAlien.getUsEntryDt() == null))
				{
				triggerALI10 = true;
				}
			}
		if(triggerALI10 == true)
			{
			DcCommonBO.sendTrigger(newAlien.getIndvId(),pageId,"ALI10");
			}
		}
		
		
		/**
		 * Looks up alien rows for all case individuals with the "findByIndvsOpenEnded" query and
		 * returns them in a new collection. When the query returns null, the collection is
		 * returned with no results set.
		 */
		public DcIndividualAlienCollection preprocessDCALS(VDcCaseIndvDetailsCollection collect) throws Exception
		{
			DcIndividualAlienCollection returnColl= new DcIndividualAlienCollection();
			int size = collect.size();
			Long[] individualsInCase = new Long[size];
			for (int i = 0; i < size; i++)
			{
				individualsInCase[i] = new Long(collect.getResults(i).getT1IndvId());
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;
			DcIndividualAlienCargo[] alienCargoArray = (DcIndividualAlienCargo[]) returnColl.select("findByIndvsOpenEnded",methodArgs);
			if(alienCargoArray != null)
				returnColl.setResults(alienCargoArray);
			return returnColl;
		}
		
/**
 * Packs the individual ID array, fromDt, toDt and allRecs into one list, which is passed as the
 * single query argument, so "findByHistory" receives them by position in that order. The dates and
 * the switch are passed on without a null check. Exceptions are logged and rethrown unchanged
 * rather than wrapped.
 */
public DcIndividualAlienCollection getHistoryData(VDcCaseIndvDetailsCollection collect,
                                                      Timestamp fromDt, Timestamp toDt,
                                                      Boolean allRecs) throws Exception
  {
    try
    {
      int size = collect.size();
      Long[] indivArray = new Long[size];
      for (int i = 0; i < size; i++)
      {
        indivArray[i] = new Long( collect.getResults(i).getT1IndvId());
      }
      ArrayList temp = new ArrayList();
      temp.add(indivArray);
      temp.add(fromDt);
      temp.add(toDt);
      temp.add(allRecs);
      Object[] methodArgs = new Object[1];
      methodArgs[0] = temp;
      DcIndividualAlienCollection collection = new
          DcIndividualAlienCollection();
      DcIndividualAlienCargo[] cargoArray = (DcIndividualAlienCargo[])
          collection.select("findByHistory",
                            methodArgs);
      size = 0;
      temp = null;
      collection.setResults(cargoArray);
      return collection;
    }
    catch (Exception e)
    {
      Debug.println("***** Exception occurred in while getting the history data *****" +
                    e);
      throw e;
    }
  }

  /**
   * @param indvId individual ID.
   * @param historySeq sequence number.
   * @return HashMap with alien record and sponsor record(if selected record has sponsor).
   * @throws Exception
   * Retrieves alien for the current indvId and sequence number.
   */
  public Map getAlienSponsorMap(long indvId, long historySeq) throws Exception
  {
    HashMap returnMap = new HashMap();
    DcIndividualAlienCollection alienColl = new DcIndividualAlienCollection();
    DcIndividualAlienCargo alienCargo = new DcIndividualAlienCargo();
    DcIndvAlienSponsorCargo sponsorCargo = null;
    DcIndvAlienSponsorCargo[] sponsorArray = null;
    DcIndvAlienSponsorCollection sponsorColl = new DcIndvAlienSponsorCollection();
    // The probe cargo carries only indvId and historySeq, which "findByPrimaryKey" uses as its
    // key, and the first returned row is taken as the record.
    alienCargo.setIndvId(indvId);
    alienCargo.setHistorySeq(historySeq);
    alienColl.setCargo(alienCargo);
    DcIndividualAlienCargo[] alienArray = (DcIndividualAlienCargo[]) alienColl.
        select("findByPrimaryKey");
    // The sponsor lookup is keyed by the same individual plus the alien row's effective begin
    // date, end date and void switch. It runs only when the sponsor switch is exactly 'Y'.
    if (alienArray != null && alienArray[0].getHasSponsorSw() == 'Y')
    {
      sponsorCargo = new DcIndvAlienSponsorCargo();
      sponsorCargo.setIndvId(indvId);
      sponsorCargo.setEffBeginDt(alienArray[0].getEffBeginDt());
      sponsorCargo.setEffEndDt(alienArray[0].getEffEndDt());
      sponsorCargo.setVoidSw(alienArray[0].getVoidSw());
      sponsorColl.setCargo(sponsorCargo);
      sponsorArray = (DcIndvAlienSponsorCargo[]) sponsorColl.select(
          "findByAlienIndvIdCurrRec");

    }
    // "ALIEN_CARGO" is always set from the first alien row. "SPONSOR_CARGO" is added only when the
    // sponsor query returns at least one row, so callers must allow for it being absent.
    returnMap.put("ALIEN_CARGO", alienArray[0]);
    if (sponsorArray != null && sponsorArray.length > 0)
    {
      returnMap.put("SPONSOR_CARGO", sponsorArray[0]);
    }
    return returnMap;
  } //getAlienSponsorMap

  
    /**
     * This is almost a repeat of getAlienSponsorMap with the addition that it takes care of
     * 1.Voided but current record
     * 2.Current record alien has been void by someother user.
     */
public Map getAlienSponsorMapVoid(long indvId, long historySeq, Map request)
                  throws Exception
{
    HashMap returnMap = new HashMap();
    DcIndividualAlienCollection alienColl = new DcIndividualAlienCollection();
    DcIndividualAlienCargo alienCargo = new DcIndividualAlienCargo();
    DcIndvAlienSponsorCargo sponsorCargo = null;
    DcIndvAlienSponsorCargo[] sponsorArray = null;
    DcIndvAlienSponsorCollection sponsorColl = new DcIndvAlienSponsorCollection();
    // Reads the optional filters from the request map. methodArgs is built only when a date is
    // given or the view-all switch is true; otherwise it stays null, and null is what the fallback
    // query receives. The list order is fromDate, toDate, voidSw, indvId, historySeq.
    Timestamp fromDate=(Timestamp)request.get("EFF_BEGIN_FROM_DATE");
    Timestamp toDate=(Timestamp)request.get("EFF_BEGIN_TO_DATE");
    Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
    Object[] methodArgs = null;
    if(fromDate != null || toDate != null || (voidSw != null && voidSw == true))
    {
    ArrayList temp = new ArrayList();
    temp.add(fromDate);
    temp.add(toDate);
    temp.add(voidSw);
    temp.add(new Long(indvId));
    temp.add(new Long(historySeq));
    methodArgs = new Object[1];
    methodArgs[0] = temp;
    }

    alienCargo.setIndvId(indvId);
    alienCargo.setHistorySeq(historySeq);
    alienColl.setCargo(alienCargo);
    DcIndividualAlienCargo[] alienArray = (DcIndividualAlienCargo[]) alienColl.
        select("findByPrimaryKey");
    // The key-based query is tried first. "findByPrimaryKeyVoid" runs only when that returns null
    // or no rows, and its result replaces alienArray.
    if(alienArray == null || alienArray.length < 1)
    {
      alienArray = (DcIndividualAlienCargo[]) alienColl.
              select("findByPrimaryKeyVoid", methodArgs);
    }
    // From here the steps match getAlienSponsorMap. The sponsor lookup uses the found row's dates
    // and void switch, and "SPONSOR_CARGO" is added only when a sponsor row comes back.
    if (alienArray != null && alienArray[0].getHasSponsorSw() == 'Y')
    {
      sponsorCargo = new DcIndvAlienSponsorCargo();
      sponsorCargo.setIndvId(indvId);
      sponsorCargo.setEffBeginDt(alienArray[0].getEffBeginDt());
      sponsorCargo.setEffEndDt(alienArray[0].getEffEndDt());
      sponsorCargo.setVoidSw(alienArray[0].getVoidSw());
      sponsorColl.setCargo(sponsorCargo);
      sponsorArray = (DcIndvAlienSponsorCargo[]) sponsorColl.select(
          "findByAlienIndvIdCurrRec");
    }
    returnMap.put("ALIEN_CARGO", alienArray[0]);
    if (sponsorArray != null && sponsorArray.length > 0)
    {
      returnMap.put("SPONSOR_CARGO", sponsorArray[0]);
    }
    return returnMap;
  } //getAlienSponsorMapVoid

  /** For VCR of alien & sponsors. It includes PRev & Next. Works olso with Date & Id, wherever applicable.
    * @param indvID(String), fromDt(Timestamp), toDate(Timestamp), effBeg(Timestamp), allRecs(Boolean), vcrOption(String)
    * @returns Map with both Alien and sponsor for current user running VCR.
    */

public Map getVCRRecord(String indvID, Timestamp fromDt, Timestamp toDate,
                        Timestamp effBeg, Boolean allRecs, String vcrOption) throws
      Exception
  {
    DcIndividualAlienCollection alienColl = new DcIndividualAlienCollection();
    DcIndividualAlienCargo alienCargo = null;
    DcIndividualAlienCargo[] alienArray = null;
    DcIndvAlienSponsorCargo sponsorCargo = null;
    DcIndvAlienSponsorCollection sponsorColl = new
        DcIndvAlienSponsorCollection();
    DcIndvAlienSponsorCargo[] sponsorArray = null;
    HashMap returnMap = new HashMap();
    Debug.println("IndvId in AlienBO = " + indvID);
    // indvID is parsed into a Long, so a non-numeric string throws NumberFormatException. The list
    // starts as indvId, effBeg, allRecs, and the date-mode branches append one more date, making
    // four entries.
    ArrayList effdates = new ArrayList();
    effdates.add(new Long(indvID));
    effdates.add(effBeg);
    effdates.add(allRecs);
    Object[] methodArgs = new Object[1];

    // Record mode is chosen when neither date is set and allRecs is false. allRecs must be
    // non-null, because this comparison unboxes it. Any given date, or allRecs set to true,
    // selects date mode instead.
    if ( (fromDt == null && toDate == null) && allRecs == false)
    {
      methodArgs[0] = effdates;
      // The sponsor query gets the same argument array as the alien query. It runs only when the
      // first alien row has the sponsor switch 'Y'. vcrOption must be non-null.
      if (vcrOption.equals("Vcr_Next"))
      {
        alienArray = (DcIndividualAlienCargo[]) alienColl.select(
            "findByNextRecord", methodArgs);
        if (alienArray != null && alienArray.length > 0 &&
            alienArray[0].getHasSponsorSw() == 'Y')
        {
          sponsorArray = (DcIndvAlienSponsorCargo[]) sponsorColl.select(
              "findByNextRecord", methodArgs);
        }
      }
      else if (vcrOption.equals("Vcr_Previous"))
      {
        alienArray = (DcIndividualAlienCargo[]) alienColl.select(
            "findByPreviousRecord", methodArgs);
        if (alienArray != null && alienArray.length > 0 &&
            alienArray[0].getHasSponsorSw() == 'Y')
        {
          sponsorArray = (DcIndvAlienSponsorCargo[]) sponsorColl.select(
              "findByPreviousRecord", methodArgs);
        }
      }
    }
    else
    {
      if (vcrOption.equals("Vcr_Next"))
      {
        // toDate is appended as the fourth entry only for next navigation, so "findByNextDate"
        // sees indvId, effBeg, allRecs, toDate.
        effdates.add(toDate);
        methodArgs[0] = effdates;
        alienArray = (DcIndividualAlienCargo[]) alienColl.select(
            "findByNextDate", methodArgs);
        if (alienArray != null && alienArray.length > 0 &&
            alienArray[0].getHasSponsorSw() == 'Y')
        {
          sponsorArray = (DcIndvAlienSponsorCargo[]) sponsorColl.select(
              "findByNextDate", methodArgs);
        }
      }
      else if (vcrOption.equals("Vcr_Previous"))
      {
        // Previous navigation appends fromDt instead, so "findByPreviousDate" sees indvId, effBeg,
        // allRecs, fromDt.
        effdates.add(fromDt);
        methodArgs[0] = effdates;
        alienArray = (DcIndividualAlienCargo[]) alienColl.select(
            "findByPreviousDate", methodArgs);
        if (alienArray != null && alienArray.length > 0 &&
            alienArray[0].getHasSponsorSw() == 'Y')
        {
          sponsorArray = (DcIndvAlienSponsorCargo[]) sponsorColl.select(
              "findByPreviousDate", methodArgs);
        }
      }
    }
    // Only the first row counts, and only when its individual ID is positive; otherwise that cargo
    // stays null. A vcrOption matching neither "Vcr_Next" nor "Vcr_Previous" runs no query,
    // leaving both arrays null and the map empty.
    if (alienArray != null && alienArray.length > 0 &&
        alienArray[0].getIndvId() > 0)
    {
      alienCargo = alienArray[0];
    }
    if (sponsorArray != null && sponsorArray.length > 0 &&
        sponsorArray[0].getIndvId() > 0)
    {
      sponsorCargo = sponsorArray[0];
    }
    // Keys are added only for rows that passed the positive-ID check, so either key may be missing
    // from the returned map and callers must test for it.
    if (alienCargo != null)
    {
      returnMap.put("ALIEN_CARGO", alienCargo);
    }
    if (sponsorCargo != null)
    {
      returnMap.put("SPONSOR_CARGO", sponsorCargo);
    }
    return returnMap;
  }
 
}
