package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcChoicesGoodcauseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaFamilyCareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaPhcDetailsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class EdDcUtil {
/**
 * Every method that builds a map reads its source arrays from this field. It must be set before
 * any of them is called.
 */
private IndivNonFinInfo indvNonFinInfo = null;

  /********************************************************
       * Returns correct ( cardinality filtered ) DcToaPhcDetailsCargo info
       * for the month to be processed
   ********************************************************/
  
  public Map detDcToaPhcDetailsInfoMonthlyHM(EgDataHandler edh) throws EDBCException
  {
      int iLength = 0;
      Timestamp tsEffBegDt = null;
      Timestamp tsEffEndDt = null;
      DcToaPhcDetailsCargo[] arrDcToaPhcDetailsCargo = indvNonFinInfo.getDcToaPhcDetailsCargo();
      long lPhcId = 0;
      long lIndvId = 0;
      ArrayList alTemp = null;
      Object[] arrFromCargo = null;
      HashMap hmResult = null;

      hmResult = new HashMap();
      alTemp = new ArrayList();
      if(arrDcToaPhcDetailsCargo != null)
    	  iLength = arrDcToaPhcDetailsCargo.length;
      else
    	  iLength = 0;

      for(int i=0; i < iLength; i++)
      {
    	  tsEffBegDt = arrDcToaPhcDetailsCargo[i].getEffBeginDt();
          tsEffEndDt = arrDcToaPhcDetailsCargo[i].getEffEndDt();
          if( isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh) ) {
        	  // Resetting lPhcId when the individual changes stops a new individual's first record
        	  // from merging into the previous individual's last one.
        	  if(arrDcToaPhcDetailsCargo[i].getIndvId() != lIndvId)
              {
                  lIndvId = arrDcToaPhcDetailsCargo[i].getIndvId();
                  lPhcId = 0;
              }

              // Consecutive valid records with the same individual and PHC id collapse, and the
              // later one replaces the earlier in alTemp. This relies on the array being ordered
              // by individual, then PHC id. Example: (indv 5, phc 1), (5, 1), (5, 2), (6, 2)
              // leaves the second (5, 1), then (5, 2) and (6, 2).
              if( arrDcToaPhcDetailsCargo[i].getPhcId() == lPhcId )
              {
              
                  alTemp.set( (alTemp.size() - 1) , arrDcToaPhcDetailsCargo[i]);
                  lPhcId = arrDcToaPhcDetailsCargo[i].getPhcId();
              }
              else
              {
                  alTemp.add(arrDcToaPhcDetailsCargo[i]);
                  lPhcId = arrDcToaPhcDetailsCargo[i].getPhcId();
              }
          }
      }
           
      // Passing a typed array to toArray makes the result a real DcToaPhcDetailsCargo[], so the
      // cast succeeds. With no valid records, the loops do nothing and an empty map is returned.
      arrFromCargo = (DcToaPhcDetailsCargo[])alTemp.toArray(new DcToaPhcDetailsCargo[alTemp.size()]);
      iLength = arrFromCargo.length;
      ArrayList arrayList = null;
      for(int i=0;i<iLength;i++)
      {
            // Keys are fresh Long objects. HashMap matches them by value, so records for the same
            // individual land in one list.
            if( !hmResult.containsKey( (new Long(  ((DcToaPhcDetailsCargo)arrFromCargo[i]).getIndvId()))) )
            {
            	arrayList = new ArrayList();
            	arrayList.add(arrFromCargo[i]);
            
            	hmResult.put( new Long(((DcToaPhcDetailsCargo)arrFromCargo[i]).getIndvId()) , arrayList);
            }
            else
            {
                arrayList = null;
                arrayList = (ArrayList)hmResult.get((new Long(((DcToaPhcDetailsCargo)arrFromCargo[i]).getIndvId())));
                arrayList.add(arrFromCargo[i]);
                hmResult.put( new Long(((DcToaPhcDetailsCargo)arrFromCargo[i]).getIndvId()) , arrayList);
            }
            
      }
      
      Set set = hmResult.keySet();
      Iterator itr = set.iterator();
      Long lTempIndvId = null;
      while( itr.hasNext() )
      {
          // Putting a new value for an existing key does not change the HashMap's structure, so
          // iterating keySet while replacing values is allowed. Each ArrayList becomes a
          // DcToaPhcDetailsCargo[] here, which is the value type callers receive.
          lTempIndvId = (Long)itr.next();
          arrayList = null;
          arrayList = (ArrayList)hmResult.get(lTempIndvId);
          hmResult.put(lTempIndvId,(DcToaPhcDetailsCargo[])arrayList.toArray(new DcToaPhcDetailsCargo[arrayList.size()]));
      }

      return hmResult;
  }

  /**
   * Method will determine the DcToaIhfsDetails records with dates in range,
   * keeping the record with the latest begin date per individual
   */
  public Map detDcToaIhfsDetailsInfoMonthlyHM(EgDataHandler edh) throws EDBCException
  {
    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcToaIhfsDetailsCargo[] arrDcToaIhfsDetailsCargo = indvNonFinInfo.getDcToaIhfsDetailsCargo();
    long lIhfsId = 0;
    long lIndvId = 0;
    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;

    hmResult = new HashMap();
    alTemp = new ArrayList();
    if(arrDcToaIhfsDetailsCargo != null)
    {
      iLength = arrDcToaIhfsDetailsCargo.length;
    }
    else
    {
      iLength = 0;
    }
    DcToaIhfsDetailsCargo tempCargo = null;
    for(int i=0; i < iLength; i++)
    {
      tsEffBegDt = arrDcToaIhfsDetailsCargo[i].getEffBeginDt();
      tsEffEndDt = arrDcToaIhfsDetailsCargo[i].getEffEndDt();
      if( isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh) ) 
      {
        if(arrDcToaIhfsDetailsCargo[i].getIndvId() != lIndvId)
        {
          lIndvId = arrDcToaIhfsDetailsCargo[i].getIndvId();
          lIhfsId = 0;
        }

        if( arrDcToaIhfsDetailsCargo[i].getIhfsId() == lIhfsId )
        {
        
          alTemp.set( (alTemp.size() - 1) , arrDcToaIhfsDetailsCargo[i]);
          lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
        }
        else
        {
          alTemp.add(arrDcToaIhfsDetailsCargo[i]);
          lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
        }
      }
    }
         
    // With no valid records, the result is an empty map, not null.
    arrFromCargo = (DcToaIhfsDetailsCargo[])alTemp.toArray(new DcToaIhfsDetailsCargo[alTemp.size()]);
    iLength = arrFromCargo.length;
    for(int i=0;i<iLength;i++)
    {
      if( !hmResult.containsKey( (new Long(  ((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId()))) )
      {
        hmResult.put( new Long(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId()) , arrFromCargo[i]);
      }
      else
      {
        tempCargo = (DcToaIhfsDetailsCargo)hmResult.get((new Long(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId())));
        // Only a strictly later begin date replaces the stored record. On equal dates, the record
        // met first stays. Unlike the PHC and family care methods, each value is a single cargo,
        // not an array.
        if(((DcToaIhfsDetailsCargo)((DcToaIhfsDetailsCargo)arrFromCargo[i])).getEffBeginDt().after(tempCargo.getEffBeginDt()))
        {
          hmResult.put( new Long(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId()) , arrFromCargo[i]);
        }
      }
    }
    
    
    return hmResult;
  }

  /**
   * Method will determine the DcToaFamilyCareDetails records with dates in range
   */
public Map detDcToaFamilyCareDetailsInfoMonthlyHM(EgDataHandler edh) throws EDBCException
{
  int iLength = 0;
  Timestamp tsEffBegDt = null;
  Timestamp tsEffEndDt = null;
  DcToaFamilyCareDetailsCargo[] arrDcToaFamilyCareDetailsCargo = indvNonFinInfo.getDcToaFamilyCareDetailsCargo();
  long lFcId = 0;
  long lIndvId = 0;
  ArrayList alTemp = null;
  Object[] arrFromCargo = null;
  HashMap hmResult = null;

  hmResult = new HashMap();
  alTemp = new ArrayList();
  if(arrDcToaFamilyCareDetailsCargo != null)
	  iLength = arrDcToaFamilyCareDetailsCargo.length;
  else
	  iLength = 0;

  for(int i=0; i < iLength; i++)
  {
	  tsEffBegDt = arrDcToaFamilyCareDetailsCargo[i].getEffBeginDt();
      tsEffEndDt = arrDcToaFamilyCareDetailsCargo[i].getEffEndDt();
      if( isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh) ) {
    	  if(arrDcToaFamilyCareDetailsCargo[i].getIndvId() != lIndvId)
          {
              lIndvId = arrDcToaFamilyCareDetailsCargo[i].getIndvId();
              lFcId = 0;
          }

          // Same collapse rule as the PHC method, keyed by family care id. The later record of
          // each run replaces the earlier one.
          if( arrDcToaFamilyCareDetailsCargo[i].getFamilyCareId() == lFcId )
          {
          
              alTemp.set( (alTemp.size() - 1) , arrDcToaFamilyCareDetailsCargo[i]);
              lFcId = arrDcToaFamilyCareDetailsCargo[i].getFamilyCareId();
          }
          else
          {
              alTemp.add(arrDcToaFamilyCareDetailsCargo[i]);
              lFcId = arrDcToaFamilyCareDetailsCargo[i].getFamilyCareId();
          }
      }
  }
      
 
  arrFromCargo = (DcToaFamilyCareDetailsCargo[])alTemp.toArray(new DcToaFamilyCareDetailsCargo[alTemp.size()]);
  iLength = arrFromCargo.length;
  ArrayList arrayList = null;
  for(int i=0;i<iLength;i++)
  {
        if( !hmResult.containsKey( (new Long(  ((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()))) )
        {
        	arrayList = new ArrayList();
        	arrayList.add(arrFromCargo[i]);
        
        	hmResult.put( new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()) , arrayList);
        }
        else
        {
            arrayList = null;
            arrayList = (ArrayList)hmResult.get((new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId())));
            arrayList.add(arrFromCargo[i]);
            hmResult.put( new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()) , arrayList);
        }
        
  }
  
  Set set = hmResult.keySet();
  Iterator itr = set.iterator();
  Long lTempIndvId = null;
  while( itr.hasNext() )
  {
      lTempIndvId = (Long)itr.next();
      arrayList = null;
      arrayList = (ArrayList)hmResult.get(lTempIndvId);
      // Each individual's list becomes a DcToaFamilyCareDetailsCargo[], so callers get arrays, not
      // lists.
      hmResult.put(lTempIndvId,(DcToaFamilyCareDetailsCargo[])arrayList.toArray(new DcToaFamilyCareDetailsCargo[arrayList.size()]));
  }

  return hmResult;
}

  
  /********************************************************
   * Checks whether a record's effective dates fall within
   * the month being processed. On the first EDM, a begin date
   * on or after the minimum eligible individual service date
   * also qualifies.
   ********************************************************/
  public boolean isValidRecordForNonISP(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException
  {
    boolean bReturn = false;
    Timestamp tsEDMToBeProcessedLastDay = null;
    
    if(edh.getFirstEDM())
    {
      tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
      //DateComparisons.dateGTEQDateInTimestamp to compare tsEffBegDt >= TsMinEligIndvServ
      //DateComparisons.dateLTEQDateInTimestamp to compare tsEffBegDt <= EDMToBeProcessedLastDay
      //DateComparisons.dateGTEQDateInTimestamp to compare tsEffEndDt >= EDMToBeProcessed
      try
      {
        // On the first EDM, the begin date passes if it is on or after the minimum eligible
        // individual service date, or on or before the last day of the processed month. A null end
        // date counts as open-ended and passes.
        if( (DateComparisons.dateGTEQDateInTimestamp(tsEffBegDt,edh.getTsMinEligIndvServ()) || 
           DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt,tsEDMToBeProcessedLastDay))
           &&
           (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt,edh.getEDMToBeProcessed())))
        {
          bReturn = true;
        }
        else
        {
          bReturn = false;
        }
      }
      catch(Exception e)
      {
        // Any failure in the date comparisons is rethrown as an EDBCException with code 2, so
        // callers see one exception type.
        throw new EDBCException(2, "EdDcUtil", "isValidRecordForNonISP", e);
      }
    }
    else
    {
      tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
      //DateComparisons.dateLTEQDateInTimestamp to compare tsEffBegDt <= EDMToBeProcessedLastDay
      //DateComparisons.dateGTEQDateInTimestamp to compare tsEffEndDt >= EDMToBeProcessed
      try
      {
        // Outside the first EDM, the record must begin by the last day of the processed month and
        // end on or after EDMToBeProcessed, or have no end date.
        if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt,tsEDMToBeProcessedLastDay) && 
           (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt,edh.getEDMToBeProcessed())))
        {
          bReturn = true;
        }
        else
        {
          bReturn = false;
        }
      }
      catch(Exception _e)
      {
        throw new EDBCException(2, "EdDcUtil", "isValidRecordForNonISP", _e);
      }
    }

    return bReturn;
  }


  public Map getDcSelfEmpIncomeBudgetInfoMonthlyHM(EgDataHandler edh) throws EDBCException
  {
    Map hmResult = null;
    int kLength = 0;
    Long tempIndvId = null;
    Object[] arrFromCargo = null;
    int iChildLength = 0;
    
    try
    { 
      // The values of mParent are cast to DcSelfEmpIncomeCargo[] below. A value of another type
      // raises ClassCastException, which is wrapped in the catch at the end.
      Map mParent = detDcSelfEmpIncomeInfoMonthlyHM(edh);
      DcSelfEmpIncomeBudgetCargo[] arrChild = indvNonFinInfo.getDcSelfEmpIncomeBudgetCargo();

      // When there is no budget cargo at all, this returns null rather than an empty map, so
      // callers must check for null.
      if(arrChild == null )
      {
        return null;
      }
      iChildLength = arrChild.length;
      Set se = mParent.keySet();
      Iterator it = se.iterator();
      ArrayList alTemp = new ArrayList();
      DcSelfEmpIncomeCargo[] arrParent = null;
      int iTemp = 0;
      while(it.hasNext())
      {
        // Iterate thru hashmap
        arrParent = (DcSelfEmpIncomeCargo[])mParent.get(it.next());
        iTemp = 0;

        if(arrParent != null )
        {
          iTemp = arrParent.length;
        }
        for(int i=0 ; i<iTemp ; i++)
        {
          for(int j=0 ; j<iChildLength ; j++)
          {
            // A budget record is kept only when it matches a parent record's individual and
            // sequence number and its budget dates are valid for the month.
            if(arrChild[j].getIndvId() == arrParent[i].getIndvId() && arrChild[j].getSelfEmpSeqNum() == arrParent[i].getSelfEmpSeqNum() && 
               isValidRecordForFin(arrChild[j].getBudgetBeginDt(),arrChild[j].getBudgetEndDt(),edh))
            {
              if(!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("FS") && !edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("MA") &&
                 !edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("TF"))
              {
                alTemp.add(arrChild[j]);
              }
              else
              {
                  alTemp.add(arrChild[j]);
              }
            }
          }
        }
      }
      
      arrFromCargo = (DcSelfEmpIncomeBudgetCargo[])alTemp.toArray(new DcSelfEmpIncomeBudgetCargo[alTemp.size()]);
      tempIndvId = null;
      
      kLength = arrFromCargo.length;
      hmResult = new HashMap();
      ArrayList arrayList = null;
      // Groups the matched budget records by individual id, keeping the order in which they were
      // matched.
      for(int k=0;k<kLength;k++)
      {
        tempIndvId = new Long(((DcSelfEmpIncomeBudgetCargo)arrFromCargo[k]).getIndvId());

        if(!hmResult.containsKey(tempIndvId))
        {
        	arrayList = new ArrayList();
        	arrayList.add(arrFromCargo[k]);
            hmResult.put(tempIndvId,arrayList);
        }
        else
        {
        	arrayList = null;
            arrayList = (ArrayList)hmResult.get(tempIndvId);
            arrayList.add(arrFromCargo[k]);
            hmResult.put( tempIndvId , arrayList);
        }

      }
      
      Set set = hmResult.keySet();
      Iterator itr = set.iterator();
      Long lTempIndvId = null;
      // Lists are replaced by DcSelfEmpIncomeBudgetCargo[] values under the same keys.
      while( itr.hasNext() )
      {
          lTempIndvId = (Long)itr.next();
          arrayList = null;
          arrayList = (ArrayList)hmResult.get(lTempIndvId);
          hmResult.put(lTempIndvId,(DcSelfEmpIncomeBudgetCargo[])arrayList.toArray(new DcSelfEmpIncomeBudgetCargo[arrayList.size()]));
      }

      return hmResult;
    }
    catch(Exception e)
    {
      throw new EDBCException(2, "EdDcUtil", "detDcSelfEmpIncomeBudgetInfoMonthlyHM", e);
    }
  }
  public Map getDcSelfEmpIncomeBudgetNextMonthInfoHM(EgDataHandler edh) throws EDBCException
  {
    DcSelfEmpIncomeBudgetCargo[] arrCargo = indvNonFinInfo.getDcSelfEmpIncomeBudgetCargo();
    // As in the monthly method, a missing budget array returns null, not an empty map.
    if(arrCargo == null)
    {
      return null;
    }
    int iLength = 0;
    Timestamp tsBudgetBegDt = null;
    Timestamp tsBudgetEndDt = null;
    HashMap hmResult = null;
    ArrayList alTemp = null;
    Long indvId = null;
    Long tempIndvId = null;
    long  seqNum = 0;
    Object[] arrFromCargo = null;
    try
    {
      hmResult = new HashMap();
      alTemp = new ArrayList();
      
      iLength = arrCargo.length;

      DcSelfEmpIncomeBudgetCargo cargo = null;
      
      for(int i=0; i < iLength; i++)
      {
        cargo = (DcSelfEmpIncomeBudgetCargo)arrCargo[i];
        tsBudgetBegDt = cargo.getBudgetBeginDt();
        tsBudgetEndDt = cargo.getBudgetEndDt();
        tempIndvId = new Long(cargo.getIndvId());
        // isValidApplicationMonthFS does not depend on the record. When it is false, no record
        // qualifies and an empty map is returned.
        if( isValidApplicationMonthFS(edh) &&
            isValidNextMonthRecordForFin(tsBudgetBegDt,tsBudgetEndDt,edh) 
          )
        {
          // indvId starts as null, so the first qualifying record always starts a new individual
          // with seqNum reset to 0.
          if(!tempIndvId.equals(indvId))
          {
            indvId = new Long(cargo.getIndvId());
            seqNum = 0;
          }
  
          // Same collapse rule as the PHC method, keyed by self-employment sequence number. The
          // last record of each run per individual is kept.
          if( cargo.getSelfEmpSeqNum() == seqNum )
          {
            alTemp.set( (alTemp.size() - 1) , (DcSelfEmpIncomeBudgetCargo)arrCargo[i]);
            seqNum = cargo.getSelfEmpSeqNum();
          }
          else
          {
            alTemp.add(cargo);
            seqNum = cargo.getSelfEmpSeqNum();
          }
        } // end if
      } // end for    
      arrFromCargo = (DcSelfEmpIncomeBudgetCargo[])alTemp.toArray(new DcSelfEmpIncomeBudgetCargo[alTemp.size()]);
      int k=0;
      tempIndvId = null;
      ArrayList arrayList = null;
      
      for(k=0;k<arrFromCargo.length;k++)
      {
        tempIndvId = new Long(((DcSelfEmpIncomeBudgetCargo)arrFromCargo[k]).getIndvId());
  
        if(!hmResult.containsKey(tempIndvId))
        {
        	arrayList = new ArrayList();
        	arrayList.add(arrFromCargo[k]);
            hmResult.put(tempIndvId,arrayList);
        }
        else
        {
        	arrayList = null;
            arrayList = (ArrayList)hmResult.get(tempIndvId);
            arrayList.add(arrFromCargo[k]);
            hmResult.put( tempIndvId , arrayList);
        }
      }
      
      Set set = hmResult.keySet();
      Iterator itr = set.iterator();
      Long lTempIndvId = null;
      while( itr.hasNext() )
      {
          lTempIndvId = (Long)itr.next();
          arrayList = null;
          arrayList = (ArrayList)hmResult.get(lTempIndvId);
          hmResult.put(lTempIndvId,(DcSelfEmpIncomeBudgetCargo[])arrayList.toArray(new DcSelfEmpIncomeBudgetCargo[arrayList.size()]));
      }

      return hmResult;
    }
    catch(Exception e)
    {
      throw new EDBCException(2, "EdDcUtil", "getDcSelfEmpIncomeBudgetNextMonthInfoHM", e);
    }
  }

  /********************************************************
   * Returns correct ( cardinality filtered ) DcChoicesGoodcause info
   * for the month to be processed, keeping the first valid
   * record per individual
   ********************************************************/
  public Map detDcChoicesGoodcauseInfoMonthlyHM(EgDataHandler edh) throws EDBCException
  {
    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcChoicesGoodcauseCargo[] arrDcChoicesGoodcause = indvNonFinInfo.getDcChoicesGoodcauseCargo();
    // result
    HashMap hmDcChoicesGoodcauseCargo = null;

    hmDcChoicesGoodcauseCargo = new HashMap();
    if(arrDcChoicesGoodcause != null)
    	iLength = arrDcChoicesGoodcause.length;
    else
    	iLength = 0;
    for(int i=0; i < iLength; i++)
    {
        tsEffBegDt = arrDcChoicesGoodcause[i].getGoodcauseBeginDt();
        tsEffEndDt = arrDcChoicesGoodcause[i].getGoodcauseEndDt();
        // Only the first valid record per individual is kept, so array order decides which good
        // cause applies. Later valid records for the same individual are ignored.
        if( isValidRecordIndvDateBased(arrDcChoicesGoodcause[i].getIndvId(),tsEffBegDt,tsEffEndDt,edh) &&
           ! (hmDcChoicesGoodcauseCargo.containsKey(new Long(arrDcChoicesGoodcause[i].getIndvId()))) )
        {
          hmDcChoicesGoodcauseCargo.put( new Long(arrDcChoicesGoodcause[i].getIndvId()),arrDcChoicesGoodcause[i]);
        }
    }
    return hmDcChoicesGoodcauseCargo;
  }
}
