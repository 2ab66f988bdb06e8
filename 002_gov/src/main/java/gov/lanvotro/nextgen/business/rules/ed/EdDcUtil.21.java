package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Builds per-individual maps of cargo records that pass the date and status filters for the month
 * being processed. Each map is keyed by the individual id as a Long, and each value is a typed
 * array of that individual's cargo records.
 */
public class EdDcUtil 
{

  /**
   * These maps start as null and are read only through the getters at the end of the class, so
   * each getter returns null until its map is assigned.
   */
  Map hmDc3rdPartyRes = null;
  Map hmDcCaseAddresses = null;
  Map hmDcCaseIndividual = null;
  Map hmDcCaseProgramIndv = null;
  Map hmDcCases = null;
  Map hmDcChoicesGoodcause = null;
  Map hmDcDailyNeeds = null;
  Map hmDcDemographics = null;
  Map hmDcDomisticViolences = null;
  Map hmDcIndvPursuitBenefits= null;
  Map hmDcDisability = null;
  Map hmDcSnapEtServices = null;
  Map hmDcCaretaker = null;
  Map hmDcCaseIndividualSpra = null;
  Map hmDcCaseProgramIndvSpra = null;
  /**
   * The facility method reads its array from this field inside its try block, so a null here
   * reaches the caller as an EDBCException.
   */
  private IndivNonFinInfo indvNonFinInfo = null;

  /**
   * This method builds the unusual property value cargo that meets the criteria to be considered for an application. 
   * Unusual Property Value records are valid if the record was effective during any part of the SPRA pre-strike period.
   * @param edh - the eligibility data handler
   * @param rdh - the resource data handler
   * @return Map of individual id to an array of cargo
   * @exception EDBCException thrown if an error occurs
   *
   */
  public Map detDcUnusualPropertyValueInfoMonthlyHMRES(EgDataHandler edh, ResourceDataHandler rdh) throws EDBCException 
    {

    ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    // This read is outside the try block, so a null handler or null array fails here directly
    // rather than as an EDBCException.
    DcUnusualPropertyValueCargo[] arrUnusualPropertyValue = rdh.getIndivResInfo().getDcUnusualPropertyValue();

    long lSeqNum = 0;
    long lIndvId = 0;

    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();
    ArrayList arrayList =  null;
    DcUnusualPropertyValueCargo[] arrTemp = null;
    int iLength =  arrUnusualPropertyValue.length;
    // ---------------------------------------------------------------------------------
    // Two basic steps in this method (1) build cargos that meet criteria (2) build hashmap.
    // ---------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------
    //                      Step 1: build cargos
    // ---------------------------------------------------------------------------------
    try 
    {
      // Records are expected grouped by individual. A run of adjacent valid records with the same
      // individual and sequence number collapses to its last record, so the input order decides
      // which record survives.
      for (int i = 0; i < iLength; i++) 
      {
        tsEffBegDt = arrUnusualPropertyValue[i].getEffBeginDt();
        tsEffEndDt = arrUnusualPropertyValue[i].getEffEndDt();

        if (isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, edh, rdh) ) 
        {
          // A new individual resets the sequence tracker, so sequence numbers are compared only
          // within one individual's run.
          if (arrUnusualPropertyValue[i].getIndvId() != lIndvId) 
          {
            lIndvId = arrUnusualPropertyValue[i].getIndvId();
            lSeqNum = 0;
          }
          // The record overwrites the entry added just before it. For example, valid records (indv
          // 5, seq 1), (5, 1), (5, 2) leave two entries: the second (5, 1) and then (5, 2).
          if (arrUnusualPropertyValue[i].getSequenceNum() == lSeqNum) 
          {
            alTemp.set(alTemp.size() - 1, arrUnusualPropertyValue[i]);
            lSeqNum = arrUnusualPropertyValue[i].getSequenceNum();
          } 
          else 
          {
            alTemp.add(arrUnusualPropertyValue[i]);
            lSeqNum = arrUnusualPropertyValue[i].getSequenceNum();
          }
        }
      }

      // -------------Drop records reported before the authorization date on a VCL change------------------
      Iterator itAlTemp = alTemp.iterator();
      // The VCL flag is read once per element. When it is false, every collected record is kept.
      while(itAlTemp.hasNext())
        {
            if(edh.getVCLChangeRecord())
            {
                DcUnusualPropertyValueCargo myCargo = (DcUnusualPropertyValueCargo) itAlTemp.next();
                // Only a report date strictly before the authorization date is dropped. A report
                // date equal to the authorization date is kept.
                if(myCargo.getReportDt().before(edh.getAuthDt()))
                {
                    itAlTemp.remove();
                }
            }
            else
            {
                // The iterator must still advance when nothing is removed, or hasNext() would stay
                // true and the loop would never end.
                itAlTemp.next();
            }
        }
        // -----end---------------------------------

        arrFromCargo = (DcUnusualPropertyValueCargo[]) 
        (DcUnusualPropertyValueCargo[]) alTemp.toArray((DcUnusualPropertyValueCargo[])new DcUnusualPropertyValueCargo[alTemp.size()]);
        // ---------------------------------------------------------------------------------
        //                         Step 2: build hashmap.
        // ---------------------------------------------------------------------------------
        for(int i = 0; i < arrFromCargo.length; i++)
        {
          // Records are grouped by individual in list order. For example, A (indv 5), B (indv 7),
          // C (indv 5) gives {5: [A, C], 7: [B]}.
          if(!(hmResult.containsKey(new Long(( (DcUnusualPropertyValueCargo) arrFromCargo[i]).getIndvId()) ))){
            arrayList = new ArrayList();
            arrayList.add(arrFromCargo[i]);
            hmResult.put(new Long(((DcUnusualPropertyValueCargo) arrFromCargo[i]).getIndvId()), 
            (DcUnusualPropertyValueCargo[]) (DcUnusualPropertyValueCargo[]) arrayList.toArray((DcUnusualPropertyValueCargo[])new DcUnusualPropertyValueCargo[arrayList.size()]));
          } 
        else 
        {
          arrayList = new ArrayList();

          // The stored array is copied and the new record appended, so each individual's array
          // keeps the order the records had in alTemp.
          arrTemp = (DcUnusualPropertyValueCargo[]) 
          (DcUnusualPropertyValueCargo[])hmResult.get(new Long(( (DcUnusualPropertyValueCargo) arrFromCargo[i]).getIndvId()));
          
          for(int j = 0; j < arrTemp.length; j++ )
          {
            arrayList.add( arrTemp[j]);        
          }
          
          arrayList.add( arrFromCargo[i]);
          
          hmResult.remove(new Long((((DcUnusualPropertyValueCargo) arrFromCargo[i]).getIndvId())));
          
          hmResult.put( 
              new Long((((DcUnusualPropertyValueCargo) arrFromCargo[i]).getIndvId())),
            (DcUnusualPropertyValueCargo[]) (DcUnusualPropertyValueCargo[]) arrayList.toArray((DcUnusualPropertyValueCargo[])new DcUnusualPropertyValueCargo[arrayList.size()])
              );
        }
      }
      
      // ---------------------------------------------------------------------------------
      return hmResult;
    }
    catch (Exception e) 
    {
      // Any failure inside the try, including a null date or report date, is wrapped with code 2.
      throw new EDBCException(2, "EdDcUtil", "getUnusualPropertyValueCargoForAPeriod", e);
    }
  }



  /**
   * This method builds the vehicles cargo that meets the criteria to be considered for an application. 
   * Vehicle records are valid if the record was effective during any part of the SPRA pre-strike period.
   * @param edh - the eligibility data handler
   * @param rdh - the resource data handler
   * @return Map of individual id to an array of cargo
   * @exception EDBCException thrown if an error occurs
   *
   */
  public Map detDcVehiclesInfoMonthlyHMRES(EgDataHandler edh, ResourceDataHandler rdh) throws EDBCException 
    {

    ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    DcVehiclesCargo[] arrVehicles = rdh.getIndivResInfo().getDcVehicles();

    long lSeqNum = 0;
    long lIndvId = 0;

    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();
    int iLength = 0;
    iLength = arrVehicles.length;
    
    // ---------------------------------------------------------------------------------
    // Two basic steps in this method (1) build cargos that meet criteria (2) build hashmap.
    // ---------------------------------------------------------------------------------
    
    // ---------------------------------------------------------------------------------
    //                      Step 1: build cargos
    // ---------------------------------------------------------------------------------
    int i = 0;
    try 
    {
      // The same adjacency and sequence-number collapse as the unusual property loop applies here,
      // so input order decides which vehicle record survives.
      for ( i = 0; i < iLength; i++) 
      {
        tsEffBegDt = arrVehicles[i].getEffBeginDt();
        tsEffEndDt = arrVehicles[i].getEffEndDt();

        if (isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, edh, rdh) ) 
        {
          if (arrVehicles[i].getIndvId() != lIndvId) 
          {
            lIndvId = arrVehicles[i].getIndvId();
            lSeqNum = 0;
          }
          if (arrVehicles[i].getSequenceNum() == lSeqNum) 
          {
            alTemp.set(alTemp.size() - 1, arrVehicles[i]);
            lSeqNum = arrVehicles[i].getSequenceNum();
          } 
          else 
          {
            alTemp.add(arrVehicles[i]);
            lSeqNum = arrVehicles[i].getSequenceNum();
          }
        }
      }

      // -------------Drop records reported before the authorization date on a VCL change------------------
      Iterator itAlTemp = alTemp.iterator();
      // The VCL flag is read per element. Records are dropped only while the flag is true and the
      // report date is strictly before the authorization date.
      while(itAlTemp.hasNext())
        {
        
            if(edh.getVCLChangeRecord())
            {
             
                DcVehiclesCargo myCargo = (DcVehiclesCargo) itAlTemp.next();
             
               
                if(myCargo.getReportDt().before(edh.getAuthDt()))
                {
                    itAlTemp.remove();
                }
            }
            else
            {
                
                // Advancing here is what lets the loop end when the flag is off.
                itAlTemp.next();
            }
        }
        // -----end---------------------------------

        arrFromCargo = (DcVehiclesCargo[]) 
        (DcVehiclesCargo[]) alTemp.toArray((DcVehiclesCargo[])new DcVehiclesCargo[alTemp.size()]);
        // ---------------------------------------------------------------------------------
        //                         Step 2: build hashmap.
        // ---------------------------------------------------------------------------------
        int j = 0;
        ArrayList arrayList =  null;
        int arrTempLen =  0;
        int arrFromCargoLen = arrFromCargo.length;
        DcVehiclesCargo[] arrTemp = null;
        
        for(i = 0; i < arrFromCargoLen; i++)
        {
          // The result shape is the same as for unusual property values: one array per individual,
          // in list order.
          if(!(hmResult.containsKey(new Long( ((DcVehiclesCargo) arrFromCargo[i]).getIndvId()) ))){
            arrayList = new ArrayList();
            arrayList.add(arrFromCargo[i]);
            hmResult.put(new Long(((DcVehiclesCargo) arrFromCargo[i]).getIndvId()), (DcVehiclesCargo[]) (DcVehiclesCargo[]) arrayList.toArray((DcVehiclesCargo[])new DcVehiclesCargo[arrayList.size()]));
          } 
        else 
        {
          arrayList = new ArrayList();

          arrTemp = (DcVehiclesCargo[]) (DcVehiclesCargo[])hmResult.get(new Long(((DcVehiclesCargo) arrFromCargo[i]).getIndvId()));
          arrTempLen = arrTemp.length;
          
          for(j = 0; j < arrTempLen; j++ )
          {
            arrayList.add( arrTemp[j]);        
          }
          
          arrayList.add( arrFromCargo[i]);
          
          hmResult.remove(new Long((((DcVehiclesCargo) arrFromCargo[i]).getIndvId())));
          
          hmResult.put( 
              new Long((((DcVehiclesCargo) arrFromCargo[i]).getIndvId())),
            (DcVehiclesCargo[]) (DcVehiclesCargo[]) arrayList.toArray((DcVehiclesCargo[])new DcVehiclesCargo[arrayList.size()])
              );
        }
      }
      
      // ---------------------------------------------------------------------------------
      return hmResult;
    }
    catch (Exception e) 
    {
      // Any failure inside the try is wrapped with code 2.
      throw new EDBCException(2, "EdDcUtil", "getVehiclesCargoForAPeriod", e);
    }
  }



    /**
   * This method builds the burial space items cargo that meets the criteria to be considered for an application. 
   * An item is valid if it matches a valid burial resource by individual id and sequence number and the record
   * is effective during any part of the SPRA pre-strike period.
   * @param edh - the eligibility data handler
   * @param rdh - the resource data handler
   * @return Map of individual id to an array of cargo, or null if there are no burial space items
   * @exception EDBCException thrown if an error occurs
   *
   */
  public Map detDcBurialSpaceItemsInfoMonthlyHMRES(EgDataHandler edh, ResourceDataHandler rdh) throws EDBCException 
    {

    HashMap hmResult = null;
    Long tempIndvId = null;

    Object[] arrFromCargo = null;
    int iTemp = 0;
    int iChildLength = 0;
    ArrayList arrayList =  null;

    DcBurialResourcesCargo[] arrParent = null;
    DcBurialSpaceItemsCargo[] arrTemp = null;

    try 
    {
      // Step 0: get parent burial cargo
      Map mParent = null;

      // An already built burial resources map is reused. Otherwise the parent map is built here
      // from the same handlers.
      if(getDcBurialResourcesInfoMonthlyHMRES() != null)
      {
        mParent = getDcBurialResourcesInfoMonthlyHMRES();
      }
      else
      {
        mParent = detDcBurialResourcesInfoMonthlyHMRES(edh, rdh);
      }
      
      // Step 0: get child cargo.
      DcBurialSpaceItemsCargo[] arrChild = rdh.getIndivResInfo().getDcBurialSpaceItems();

      // Without child items the method returns null, not an empty map, so callers must check for
      // null.
      if(arrChild == null )
        {
        return null;
      }
      else
      {
        iChildLength = arrChild.length;
      }

      // Step 1: The parent cargo is held in a hashmap, so collect the matching
      // children of every parent entry into alTemp and build the child hashmap from it.
      
      Set se = mParent.keySet();        
      // Child records are collected in the key order of the parent map. For a HashMap that order
      // is unspecified, so the order within each result array can vary.
      Iterator it = se.iterator();
      ArrayList alTemp = new ArrayList();
      
      while( it.hasNext() )
      {
        arrParent = (DcBurialResourcesCargo[]) mParent.get(it.next());
        
        // A null parent entry counts as zero records, so that key contributes no children.
        if(arrParent != null)
        {
          iTemp = arrParent.length;
        }
        
        else
        {
          iTemp = 0 ;
        }     
        
        for(int i = 0; i < iTemp; i++)
        {
          
          for(int j = 0; j < iChildLength; j++)
          {
            // A child must match a parent record on both individual id and sequence number and
            // must also pass its own date check. A child that matches two parent records is added
            // twice.
            if(
                (arrChild[j].getIndvId() == arrParent[i].getIndvId()) &&
                (arrChild[j].getSequenceNum() ==  arrParent[i].getSequenceNum()) &&
                isValidRecordSpraPreStrikeDtBased(arrChild[j].getEffBeginDt(), arrChild[j].getEffEndDt(), edh, rdh) 
              )
              {
              alTemp.add(arrChild[j]);
            
            }
          }
        }
      }
      // Step 3: get array for the following hashmap.
      arrFromCargo = (DcBurialSpaceItemsCargo[])
      (DcBurialSpaceItemsCargo[]) alTemp.toArray((DcBurialSpaceItemsCargo[])new DcBurialSpaceItemsCargo[alTemp.size()]);
  
      // step 4: build hash map.
      tempIndvId = null; 
      hmResult = new HashMap();

      // Children are grouped by individual the same way as in the other builders, with one array
      // per individual.
      for(int k = 0; k < arrFromCargo.length; k++)
      {
        tempIndvId = new Long(((DcBurialSpaceItemsCargo) arrFromCargo[k]).getIndvId()); 

        if(!(hmResult.containsKey( tempIndvId) )){

          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[k]);
          hmResult.put( tempIndvId,
              (DcBurialSpaceItemsCargo[]) (DcBurialSpaceItemsCargo[]) arrayList.toArray(
                  (DcBurialSpaceItemsCargo[])new DcBurialSpaceItemsCargo[arrayList.size()])
          );

        } 
        // in case there is more than 1 instance for each indv Id.
        else 
        {
          arrayList = new ArrayList();

          arrTemp = (DcBurialSpaceItemsCargo[]) (DcBurialSpaceItemsCargo[])hmResult.get(tempIndvId);
          for(int j = 0; j < arrTemp.length; j++ )
          {
            arrayList.add( arrTemp[j]);        
          }

          arrayList.add( arrFromCargo[k]);
          hmResult.remove(tempIndvId);
          hmResult.put( 
              tempIndvId,
              (DcBurialSpaceItemsCargo[]) (DcBurialSpaceItemsCargo[]) arrayList.toArray(
                  (DcBurialSpaceItemsCargo[])new DcBurialSpaceItemsCargo[arrayList.size()]));
        }
      }     

      // ---------------------------------------------------------------------------------
      return hmResult;
    }
    catch (Exception e) 
    {
          throw new EDBCException(2, "EdDcUtil", "detDcBurialSpaceItemsInfoMonthlyHM", e);
    }
  }

  /**
   * This method builds the facility cargo that meets the criteria to be considered for an application. 
   * Facility records are valid if the record was effective during any part of the SPRA pre-strike period.
   * @param edh - the eligibility data handler
   * @param rdh - the resource data handler
   * @return Map of individual id to an array of cargo
   * @exception EDBCException thrown if an error occurs
   *
   */
  public Map detDcFacilityInfoMonthlyHMRES(EgDataHandler edh, ResourceDataHandler rdh) throws EDBCException 
    {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    HashMap hmResult = null;

    try 
    {

      DcFacilityCargo[] arrDcFacilityCargo = indvNonFinInfo.getDcFacilityCargo();

      long lFacilityId = 0;
      long lIndvId = 0;
  
      ArrayList alTemp = null;

      Object[] arrFromCargo = null;
  
      hmResult = new HashMap();
      alTemp =  new ArrayList();
  
      // A null facility array is treated as empty, so the method returns an empty map.
      if(arrDcFacilityCargo != null )
      {
        iLength =  arrDcFacilityCargo.length;
      }
      else
      {
       iLength = 0;
      }
      
      for (int i = 0; i < iLength; i++) 
      {
        tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
        tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();

        if (isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, edh, rdh) ) 
        {
          
          if (arrDcFacilityCargo[i].getIndvId() != lIndvId) 
          {
            lIndvId = arrDcFacilityCargo[i].getIndvId();
            lFacilityId = 0;
          }
          
          // Adjacent valid records for the same individual collapse on facility id here, not on
          // sequence number. The last record of each run is kept.
          if (arrDcFacilityCargo[i].getFacilityId() == lFacilityId) 
          {
            alTemp.set(alTemp.size() - 1, arrDcFacilityCargo[i]);
            lFacilityId = arrDcFacilityCargo[i].getFacilityId();
          } 
          
          else 
          {
            alTemp.add(arrDcFacilityCargo[i]);
            lFacilityId = arrDcFacilityCargo[i].getFacilityId();
          }
        }
      }
      
      // Form array based on arraylist.
      arrFromCargo = (DcFacilityCargo[]) (DcFacilityCargo[]) alTemp.toArray((DcFacilityCargo[])new DcFacilityCargo[alTemp.size()]);
      iLength = arrFromCargo.length;

      
      ArrayList arrayList = null;

      // Build hashmap-version 1.
      for(int i = 0; i < iLength; i++)
      {
        // This first pass stores growable lists, so appending does not copy an array for every
        // record.
        if(!(hmResult.containsKey(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()) ))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()), 
              arrayList);
        } 
        else 
        {
          arrayList = null;
          arrayList = (ArrayList)hmResult.get(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()));
          arrayList.add( arrFromCargo[i]);
          hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()), 
              arrayList);
        }
      }
      
      // Build hashmap version 2
      Set set = hmResult.keySet();
      Iterator itr = set.iterator();
      Long lTempIndvId = null;

      // Replacing the value of an existing key is not a structural change to the map, so the
      // key-set iterator stays valid while each list is swapped for a typed array.
      while( itr.hasNext() )
      {
        lTempIndvId = (Long) itr.next();
        arrayList = null;
        arrayList = (ArrayList)hmResult.get(lTempIndvId);
        hmResult.put(
            lTempIndvId,
            (DcFacilityCargo[]) (DcFacilityCargo[]) arrayList.toArray((DcFacilityCargo[])new DcFacilityCargo[arrayList.size()]));
      }
         
      return hmResult;
    }
    catch (Exception e) 
    {
      throw new EDBCException(2, "EdDcUtil", "detDcFacilityInfoMonthlyHMRES", e);
    }
  }



  /**   
   * This method generates a hash map of all the HOH cargo that are valid based on certain criterias.
   * Head of household is valid if it refers to an individual that is active in the case and the record
   * passes the end-of-month HOH date check.
   * Also this method checks that at least one valid HOH exists and that no individual has more than one.
   *
   * Hash Map Structure:
   * key: Individual ID
   * value: an array of HOH cargo that meet the filter
   *
   * @param edh - the eligibility data handler
   * @return Map
   * @exception EDBCException thrown if an error occurs
   * @exception GenericValidationException thrown if no valid HOH exists or an individual has more than one
   *
   */
  public Map detDcHeadOfHouseholdInfoMonthlyHMEOM(EgDataHandler edh) throws EDBCException, GenericValidationException 
    {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    
    // There is no try block in this method, so a null handler or null HOH array fails directly.
    // These failures do not come wrapped as EDBCException.
    DcHeadOfHouseholdCargo[] arrDcHeadOfHouseholdCargo = edh.getEdIndvInfo().getDcHeadOfHouseholdCargo();
    
    // The case individual map holds a single DcCaseIndividualCargo per individual id, not an
    // array.
    Map hmDcCaseIndividualCargo = detDcCaseIndividualInfoMonthlyHM(edh);
    
    HashMap hmResult = null; 

    alTemp =  new ArrayList();
    hmResult = new HashMap();

    iLength = arrDcHeadOfHouseholdCargo.length;
      
    // ---------------------------------------------------------------------------------
    //  loop it based on cargo
    // ---------------------------------------------------------------------------------
     for (int i = 0; i < iLength; i++) 
     {
        tsEffBegDt = arrDcHeadOfHouseholdCargo[i].getHohBeginDt();
        tsEffEndDt = arrDcHeadOfHouseholdCargo[i].getHohEndDt();

        // This method uses the head of household begin and end dates, not the general effective
        // dates.
        if (isValidRecordEOMHOH(tsEffBegDt, tsEffEndDt, edh) ) 
        {
          // An HOH record whose individual is missing from the case individual map is skipped.
          if(
            hmDcCaseIndividualCargo.get(
                new Long(arrDcHeadOfHouseholdCargo[i].getIndvId())
            ) != null
          )
          {
            // Only an individual flagged 'Y' as active in the case can be counted as head of
            // household.
            if(  
              ((DcCaseIndividualCargo) hmDcCaseIndividualCargo.
                get(new Long(arrDcHeadOfHouseholdCargo[i].getIndvId()))).
                  getActiveInCaseSw() == 'Y'
            )
            {
              alTemp.add(arrDcHeadOfHouseholdCargo[i]);
            }          
          }
        }
     }
     
     // Error 780 is raised when no HOH record passes the filters.
     if(  alTemp.size() < 1)
     {
       ArrayList alError = new ArrayList();
       ArrayList alPlaces = new ArrayList();
       alError.add("780");
       throw new GenericValidationException(alError, alPlaces);
     }

      
      
     arrFromCargo = (DcHeadOfHouseholdCargo[]) 
      (DcHeadOfHouseholdCargo[]) alTemp.toArray((DcHeadOfHouseholdCargo[])new DcHeadOfHouseholdCargo[alTemp.size()]);
      
      // ---------------------------------------------------------------------------------

      ArrayList arrayList = null;

      // Entries are grouped as lists first and turned into arrays in the loop below.
      for(int i = 0; i < arrFromCargo.length; i++)
      {
        if(!(hmResult.containsKey(new Long(((DcHeadOfHouseholdCargo) arrFromCargo[i]).getIndvId()) ))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcHeadOfHouseholdCargo) arrFromCargo[i]).getIndvId()), 
              arrayList);
        } 
        else 
        {
          arrayList = null;
          arrayList = (ArrayList)hmResult.get(new Long(((DcHeadOfHouseholdCargo) arrFromCargo[i]).getIndvId()));
          arrayList.add( arrFromCargo[i]);
          hmResult.put(new Long(((DcHeadOfHouseholdCargo) arrFromCargo[i]).getIndvId()), 
              arrayList);
        }
      }
      
      Set set = hmResult.keySet();
      Iterator itr = set.iterator();
      Long lTempIndvId = null;
      
      DcHeadOfHouseholdCargo[] aArrDcHeadOfHouseholdCargo = null;
      
      while( itr.hasNext() )
      {
        lTempIndvId = (Long) itr.next();
        
        arrayList = null;
        arrayList = (ArrayList)hmResult.get(lTempIndvId);
        hmResult.put(
          lTempIndvId,
          (DcHeadOfHouseholdCargo[]) (DcHeadOfHouseholdCargo[]) arrayList.toArray((DcHeadOfHouseholdCargo[])new DcHeadOfHouseholdCargo[arrayList.size()]));
        
        aArrDcHeadOfHouseholdCargo = (DcHeadOfHouseholdCargo[]) hmResult.get(lTempIndvId);
        
        // Error 781 is raised as soon as any one individual has more than one valid HOH record.
        // Several individuals that each have one valid record pass this check.
        if(
          (aArrDcHeadOfHouseholdCargo != null) &&
          ( aArrDcHeadOfHouseholdCargo.length > 1)
        )
        {
          ArrayList alError = new ArrayList();
          ArrayList alPlaces = new ArrayList();
          alError.add("781");
          throw new GenericValidationException(alError, alPlaces);
        }
      }     
      
      // On success, every value in the map is an array of exactly one record.
      return hmResult;
    }

  
  
  
  
  
    /**
     * For HH status, check if a cargo is effective on the last day of the month being processed.
     * This method checks:  begin date <= last day of month being processed <= end date (a null end date is open-ended)
     * @param tsEffBegDt begin date
     * @param tsEffEndDt end date
     * @param edh
     * @return boolean
     * @exception EDBCException - indicates an exceptionally bad condition
     */
    public boolean isValidForHhStatusRecord(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn=false;
        Timestamp tsToBeUsed=null;
        // The comparison point is the last day of the month being processed. For a June month,
        // that is June 30.
        tsToBeUsed=DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
        // With a June month, begin June 15 and a null end date gives true. Begin June 15 and end
        // June 29 gives false, and so does begin July 1.
        if(!DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed) || (tsEffEndDt!=null && (!DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))) bReturn=false;
        else bReturn=true;
        return bReturn;
    }

    /**
     * Linear search of the id list, returning true on the first equal id.
     */
    public boolean isRefIndvValid(long aRefIndvId, Long[] arrIndvIdList)
    {   
        // An empty list returns false. The list itself and every element it holds must be
        // non-null.
        for(int i = 0; i < arrIndvIdList.length; i++)
        {
            if(arrIndvIdList[i].longValue() == aRefIndvId)
            {
                return true;
            }
        }
        return false;
    }

  public Map getDc3rdPartyResInfoMonthlyHM()
  {
    return hmDc3rdPartyRes;
  }
  public Map getDcCaseAddressesInfoMonthlyHM()
  {
    return hmDcCaseAddresses;
  }
  public Map getDcCaseIndividualInfoMonthlyHM()
  {
    return hmDcCaseIndividual;
  }

  public Map getDcCaseIndividualSpraInfoMonthlyHM()
  {
    return hmDcCaseIndividualSpra;
  }

  public Map getDcCaseProgramIndvInfoMonthlyHM()
  {
    return hmDcCaseProgramIndv;
  }

  public Map getDcCaseProgramIndvSpraInfoMonthlyHM()
  {
    return hmDcCaseProgramIndvSpra;
  }

  public Map getDcCasesInfoMonthlyHM()
  {
    return hmDcCases;
  }
  public Map getDcChoicesGoodcauseInfoMonthlyHM()
  {
    return hmDcChoicesGoodcause;
  }
  public Map getDcDailyNeedsInfoMonthlyHM()
  {
    return hmDcDailyNeeds;
  }
  public Map getDcDemographicsInfoMonthlyHM()
  {
    return hmDcDemographics;
  }
  public Map getDcDomesticViolencesInfoMonthlyHM()
  {
    return hmDcDomisticViolences;
  }
  public Map getDcIndvPursuitBenefitsInfoMonthlyHM()
  {
    return hmDcIndvPursuitBenefits;
  }
  public Map getDcDisabilityInfoMonthlyHM()
  {
    return hmDcDisability;
  }
  public Map gethmDcSnapEtServicesHM()
  {
    return hmDcSnapEtServices;
  }
  public Map getDcCaretakerInfoMonthlyHM()
  {
    return hmDcCaretaker;
  }
}
