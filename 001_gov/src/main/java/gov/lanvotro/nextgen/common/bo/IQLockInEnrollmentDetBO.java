/*
 * Loads lock-in enrollment data for one individual: case and individual details, lock-in activity,
 * lock-in track, provider and pharmacy rows. Each loader puts the individual id (and any other
 * criteria) on a new cargo, sets it as the collection's criteria, runs a named select, clears the
 * collection and stores any returned rows as its results. The provider and pharmacy loaders then
 * pass their results through a dedupe step that keeps the first row for each provider number and
 * begin date pair. getIndivCollection works in memory on a details collection the caller has
 * already loaded. The class has no fields, so calls share no state and can run in any order.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InLockinActivityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InLockinTrackCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInLockinActPharmacyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInLockinProviderCargo;
import gov.lanvotro.nextgen.common.collection.custom.InLockinActivityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InLockinTrackCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VInLockinActPharmacyCollection;
import gov.lanvotro.nextgen.common.collection.custom.VInLockinProviderCollection;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.util.HashMap;

public class IQLockInEnrollmentDetBO implements Serializable
{

    /**
     * @param indvId
     * @return VDcCaseIndvDetailsCollection
     * @throws Exception
     */

    public VDcCaseIndvDetailsCollection getCaseIndvCollection(String indvId) throws Exception{
     VDcCaseIndvDetailsCargo[] cargoArray = null;
     VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
     VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();

     try {
       Debug.println("***** Begin process of getCaseIndvCollection() from IQLockInEnrollmentDetBO *****");

       caseIndvCargo.setT1IndvId(new Long(indvId));
       caseIndvCollection.setCargo(caseIndvCargo);

       if (caseIndvCollection != null)
       {
           // The named query uses the cargo set above as its criteria. The collection is cleared
           // afterwards so that only result rows, set below, are returned to the caller.
           cargoArray = (VDcCaseIndvDetailsCargo[]) caseIndvCollection.select("findByIndvIdDetailsForIQ");
           caseIndvCollection.clear();
       }

        if (cargoArray != null)
        {
          Debug.println( "The Length of cargoArray from getCaseIndvCollection() === " + cargoArray.length);
        }

        // Results are stored only when at least one row came back; otherwise the caller gets the
        // emptied collection.
        if ( cargoArray != null && cargoArray.length > 0 )
        {
          caseIndvCollection.setResults(cargoArray);
        }

        Debug.println("***** End process of getCaseIndvCollection() from IQLockInEnrollmentDetBO *****");
        return caseIndvCollection;

     } catch (Exception te){
         Debug.println("***** Exception occurred in getCaseIndvCollection() from IQLockInEnrollmentDetBO *****", te);
         throw te;
     } finally {
         // Nulling locals here does not change the value being returned, because the return
         // expression is evaluated before the finally block runs.
         cargoArray = null;
           indvId = null;
       }
    }

    /**
     * @param collection
     * @param indivId
     * @return VDcCaseIndvDetailsCollection
     * @throws Exception
     *
     */

    public VDcCaseIndvDetailsCollection getIndivCollection(VDcCaseIndvDetailsCollection collection , long indivId) throws Exception{

     VDcCaseIndvDetailsCargo tempCargo = null;
     long indiv = 0;
     int size = 0;
     VDcCaseIndvDetailsCollection caseCollection = null;
     VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();

     try {
       Debug.println("***** Begin process of getIndivCollection() from IQLockInEnrollmentDetBO *****");
       // collection must not be null; a null argument fails here, and that exception is logged and
       // rethrown.
       size = collection.size();
       indiv = indivId;
       caseCollection = collection;

       Debug.println("The Size of caseCollection from getIndivCollection() === " + caseCollection.size());

       // Linear scan that stops at the first cargo whose T1IndvId equals indivId and sets it as
       // the criteria cargo of a new collection. For ids 5, 7, 7 and indivId 7, index 1 is chosen
       // and index 2 is never read. If nothing matches, the returned collection has no cargo set.
       for ( int i = 0; i < size; i++)
       {
         tempCargo = (VDcCaseIndvDetailsCargo)caseCollection.get(i);

         if ( (indiv == tempCargo.getT1IndvId()) )
         {
              caseIndvCollection.setCargo(tempCargo);
              break;
         }
       }

        Debug.println("***** End process of getIndivCollection() from IQLockInEnrollmentDetBO *****");
        return caseIndvCollection;

     } catch (Exception te){
         Debug.println("***** Exception occurred in getIndivCollection() from IQLockInEnrollmentDetBO *****", te);
         throw te;
     } finally {
          caseCollection = null;
          collection = null;
          indiv = 0;
          indivId = 0;
          size = 0;
          tempCargo = null;
         }
    }


  /**
     * @param indvID
     * @param providerActType
     * @return InLockinActivityCollection
     * @throws Exception
     */


    public InLockinActivityCollection processForEditLockInActivity(String indvID, String providerActType) throws Exception{

        InLockinActivityCargo[] cargoArray = null;
        InLockinActivityCargo lockinActivityCargo = new InLockinActivityCargo();
        InLockinActivityCollection lockinActivityCollection = new InLockinActivityCollection();

      try {
        Debug.println("***** Begin process of processForEditDetail() from IQLockInEnrollmentDetBO *****");

          // Both strings are parsed as Long, so either one being null or non-numeric throws
          // NumberFormatException before any query runs.
          lockinActivityCargo.setIndvId(new Long(indvID));
          lockinActivityCargo.setProvActivityType(new Long(providerActType));
          lockinActivityCollection.setCargo(lockinActivityCargo);


        if (lockinActivityCollection != null)
        {
          // Rows are selected by both individual id and provider activity type, unlike the track
          // query below, which uses the individual id only.
          cargoArray = (InLockinActivityCargo[]) lockinActivityCollection.select("findByIndividualIQ");
          lockinActivityCollection.clear();
        }

        if ( cargoArray != null)
        {
            Debug.println( "The Length of cargoArray from processForEditDetail() === " + cargoArray.length);
        }

        if ( cargoArray != null && cargoArray.length > 0 )
        {
           lockinActivityCollection.setResults(cargoArray);
        }

            Debug.println("***** End process of processForEditDetail() from IQLockInEnrollmentDetBO *****");
            return lockinActivityCollection;

       } catch (Exception  te){
            Debug.println("***** Exception occurred in processForEditDetail() from IQLockInEnrollmentDetBO *****", te);
            throw te;
    } finally {
        cargoArray = null;
        indvID = null;
    }
  }


   /**
     * @param indvID
     * @return InLockinTrackCollection
     * @throws Exception
     */


  public InLockinTrackCollection processForEditLockInTrack(String indvID) throws Exception{

        InLockinTrackCargo[] cargoArray = null;
        InLockinTrackCargo lockinTrackCargo = new InLockinTrackCargo();
        InLockinTrackCollection lockinTrackCollection = new InLockinTrackCollection();

      try {
        Debug.println("***** Begin process of processForEditDetail() from IQLockInEnrollmentDetBO *****");

          // Only the individual id is set as criteria, so every lock-in track row the query
          // returns for that individual comes back.
          lockinTrackCargo.setIndvId(new Long (indvID));
          lockinTrackCollection.setCargo(lockinTrackCargo);

        if (lockinTrackCollection != null)
        {
          cargoArray = (InLockinTrackCargo[]) lockinTrackCollection.select("findByIndvidualIQ");
          lockinTrackCollection.clear();
        }


        if ( cargoArray != null)
        {
            Debug.println( "The Length of cargoArray from processForEditProvider() === " + cargoArray.length);
        }


        if ( cargoArray != null && cargoArray.length > 0 )
        {
           lockinTrackCollection.setResults(cargoArray);
        }

            Debug.println("***** End process of processForEditProvider() from IQLockInEnrollmentDetBO *****");
            return lockinTrackCollection;

       } catch (Exception  te){
            Debug.println("***** Exception occurred in processForEditProvider() from IQLockInEnrollmentDetBO *****", te);
            throw te;
    } finally {
        cargoArray = null;
        indvID = null;
    }

   }


  /**
   * @param indvId
   * @return VInLockinProviderCollection
   * @throws java.lang.Exception
   */
  public VInLockinProviderCollection getLockInProviderDetails(long indvId) throws Exception{

      VInLockinProviderCargo cargo = new VInLockinProviderCargo();
      VInLockinProviderCollection coll = new VInLockinProviderCollection();
     try{

          cargo.setIndvId(indvId);
          coll.setCargo(cargo);
          coll.setSelectSize(1000);
          // The select size is set on the collection before this call, so it is in place when the
          // query runs.
          VInLockinProviderCargo resultArr[] = (VInLockinProviderCargo[]) coll.select("findByIndvIdForIQ");

          coll.clear();

          if (resultArr!=null && resultArr.length>0)
          {
              coll.setResults(resultArr);
          }

          // The collection is replaced by the new one the dedupe builds, so the caller gets only
          // the first row for each provider number and begin date pair.
          coll = removeDuplicateProviderCargos(coll);

         return coll;
     }
     catch ( Exception e)
     {
          Debug.println("Exception in IQLockInEnrollmentDetBO.getLockInProviderDetails() " + e.getMessage());
          throw e;
     }
   }

	/**
	 * @param inColl
	 * @return VInLockinProviderCollection
	 * @throws Exception
     */
   public VInLockinProviderCollection removeDuplicateProviderCargos(VInLockinProviderCollection inColl) throws Exception{

       VInLockinProviderCollection outColl = new VInLockinProviderCollection();
       // Keys record which provider number and begin date combinations have already been kept.
       // Only containsKey is consulted.
       HashMap hMap = new HashMap();

     try{
          int iSize = inColl.size();

          for(int j = 0;j<iSize;j++)
          {
              // The key is the provider number followed by the begin date's toString. When the
              // begin date is null the key is the provider number alone, so two rows for provider
              // "P1" that both lack a begin date collapse into one. A null provider number makes
              // the StringBuffer constructor throw NullPointerException.
              StringBuffer tempKey = new StringBuffer(inColl.getResults(j).getT1ProviderNum());
              if (inColl.getResults(j).getBeginDt()!=null)
              {
                  tempKey.append(inColl.getResults(j).getBeginDt().toString());
              }

              // Rows are kept in their original order, and any later row with an already-seen key
              // is dropped.
              if (!hMap.containsKey(tempKey.toString()))
              {
                  outColl.add(inColl.getResults(j));
                  hMap.put(tempKey.toString(), inColl.getResults(j));
              }

          }

         return outColl;

     }catch ( Exception e)
     {
          // Only the exception message is logged, not the stack trace, before the same exception
          // is rethrown.
          Debug.println("Exception in IQLockInEnrollmentDetBO.removeDuplicateProviderCargos() " + e.getMessage());
          throw e;
     }

   }

    /**
     * @param indvId
     * @return VInLockinActPharmacyCollection
     * @throws java.lang.Exception
     */
    public VInLockinActPharmacyCollection getLockInPharmacyDetails(long indvId) throws Exception{

      VInLockinActPharmacyCargo cargo = new VInLockinActPharmacyCargo();
      VInLockinActPharmacyCollection coll = new VInLockinActPharmacyCollection();

     try{
          cargo.setIndvId(indvId);
          coll.setCargo(cargo);
          coll.setSelectSize(1000);
          VInLockinActPharmacyCargo resultArr[] = (VInLockinActPharmacyCargo[])coll.select("findByIndvIdForIQ");
          coll.clear();

          if (resultArr!=null && resultArr.length>0)
          {
              coll.setResults(resultArr);
          }

          // The pharmacy dedupe uses the same key rule as the provider dedupe, but reads the
          // number from getProviderNum.
          coll = removeDuplicatePharmacyCargos(coll);
         return coll;
     }
     catch ( Exception e)
     {
          Debug.println("Exception in IQLockInEnrollmentDetBO.getLockInPharmacyDetails() " + e.getMessage());
          throw e;
     }
    }

    /**
     * @param inColl
     * @return VInLockinActPharmacyCollection
     * @throws Exception
     */
    public VInLockinActPharmacyCollection removeDuplicatePharmacyCargos(VInLockinActPharmacyCollection inColl) throws Exception{

       VInLockinActPharmacyCollection outColl = new VInLockinActPharmacyCollection();
       HashMap hMap = new HashMap();

     try{
          int iSize = inColl.size();

          for(int j = 0;j<iSize;j++)
          {
              // The key starts with the pharmacy row's provider number, and the begin date is
              // appended when it is present.
              StringBuffer tempKey = new StringBuffer(inColl.getResults(j).getProviderNum());

              if (inColl.getResults(j).getBeginDt()!=null)
              {
                  tempKey.append(inColl.getResults(j).getBeginDt().toString());
              }

              if (!hMap.containsKey(tempKey.toString()))
              {
                  outColl.add(inColl.getResults(j));
                  hMap.put(tempKey.toString(), inColl.getResults(j));
              }

          }

         return outColl;

     }catch ( Exception e)
     {
          Debug.println("Exception in IQLockInEnrollmentDetBO.removeDuplicatePharmacyCargos() " + e.getMessage());
          throw e;
     }

   }


}
