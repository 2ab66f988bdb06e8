package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers for one eligibility run. Most of them filter per-individual cargo arrays against
 * the EDM to be processed and group what is left into a Map keyed by a Long IndvId. The private
 * constructor keeps the class from being instantiated.
 */
public class EdIndvUtil
{
  private EdIndvUtil()
  {
  }


    /******************************************************************************
       Constants Defined
    ******************************************************************************/
  private static char beginOfMonth = 'b';
  private static char endOfMonth = 'e';

    /**
     * Method purpose:To determine DcHeadOfHouseholdCargo Info
     * Selects all head of household records that are effective during the month of the
     * EDM 'To be Processed' and whose individual is active in the case, then groups
     * them by IndvId.
     * An exception is thrown if no such record exists or if any individual has more
     * than one record for the EDM.
     * @param aEgDataHandler
     * @return Map  {Long IndvId} -> {DcHeadOfHouseholdCargo[]}
     */
  public static Map detDcHeadOfHouseholdInfoMonthlyHM(EgDataHandler aEgDataHandler) throws EDBCException
  {
    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    DcHeadOfHouseholdCargo[] arrDcHeadOfHouseholdCargo = aEgDataHandler.getEdIndvInfo().getDcHeadOfHouseholdCargo();
    // Built first because it decides who counts as active in case. A head of household whose
    // IndvId is missing from this map is dropped, just as one flagged other than 'Y' is.
    Map hmDcCaseIndividualCargo = detDcCaseIndividualInfoMonthlyHM(aEgDataHandler);
    Map hmResult = null;

    alTemp = new ArrayList();
    hmResult = new HashMap();

    /**
     *Select all active in case head(s) of household
     */
    iLength = arrDcHeadOfHouseholdCargo.length;
    for(int i=0;i<iLength;i++)
    {
      tsEffBegDt = arrDcHeadOfHouseholdCargo[i].getHohBeginDt();
      tsEffEndDt = arrDcHeadOfHouseholdCargo[i].getHohEndDt();
      //check for filter validity
      if(validRecord(EdIndvUtil.endOfMonth, tsEffBegDt,tsEffEndDt,aEgDataHandler))
      {
        if(hmDcCaseIndividualCargo.get(new Long(arrDcHeadOfHouseholdCargo[i].getIndvId())) != null)
        {
          if(((DcCaseIndividualCargo)hmDcCaseIndividualCargo.get(new Long(arrDcHeadOfHouseholdCargo[i].getIndvId()))).getActiveInCaseSw() == 'Y')
          {
            alTemp.add(arrDcHeadOfHouseholdCargo[i]);
          }
        }
      }
    }
    // Reached when no record both overlaps the EDM month and belongs to an active individual. An
    // empty input array also ends here.
    if(alTemp.size() < 1)
    {
      throw new EDBCException( EDBCException.MAJOR, "EdIndvUtil", "detDcHeadOfHouseholdInfoMonthlyHM"
      ,"There has to be atleast one individual as Head of Household for every EDM");
    }
    arrFromCargo = (DcHeadOfHouseholdCargo[])alTemp.toArray(new DcHeadOfHouseholdCargo[alTemp.size()]);
    //looping thru the elements of above then building a HashMap pairing up based on a common
    //IndvId and putting them in a HashMap
    DcHeadOfHouseholdCargo[] arrTemp = null;
    // Each repeat IndvId rebuilds that individual's array with the new record appended, so records
    // keep their input order within an individual.
    for(int i=0;i<arrFromCargo.length;i++)
    {
      if(!hmResult.containsKey(new Long(((DcHeadOfHouseholdCargo)arrFromCargo[i]).getIndvId())))
      {
        //create new instance of arrayList,hashMap including the arr record just fetched
        ArrayList arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((DcHeadOfHouseholdCargo)arrFromCargo[i]).getIndvId())
        ,(DcHeadOfHouseholdCargo[])arrayList.toArray(new DcHeadOfHouseholdCargo[arrayList.size()]));
      }
      else
      {
        //we already have an entry in the hm for this IndvId
        ArrayList arrayList = new ArrayList();
        //extract current value of hashMap for this IndvId and add all elements in this to the arrayList
        arrTemp = (DcHeadOfHouseholdCargo[])hmResult.get(
                  new Long(((DcHeadOfHouseholdCargo)arrFromCargo[i]).getIndvId()));
        for(int j=0;j<arrTemp.length;j++)
        {
          arrayList.add(arrTemp[j]);
        }
        //add current element in arr as well
        arrayList.add(arrFromCargo[i]);
        //replace with existing Key,arrayList with hashMap update
        hmResult.remove(new Long(((DcHeadOfHouseholdCargo)arrFromCargo[i]).getIndvId()));
        hmResult.put(new Long(((DcHeadOfHouseholdCargo)arrFromCargo[i]).getIndvId())
        ,(DcHeadOfHouseholdCargo[])arrayList.toArray(new DcHeadOfHouseholdCargo[arrayList.size()]));
      }
    }
    /*
    Validate that a value set of length more than one does not occur
    */
    Set se = hmResult.keySet();
    Iterator it = se.iterator();
    DcHeadOfHouseholdCargo[] aArrDcHeadOfHouseholdCargo = null;
    // Any individual left with two or more overlapping records fails the whole call. No record is
    // chosen among them.
    while(it.hasNext())
    {
      aArrDcHeadOfHouseholdCargo = (DcHeadOfHouseholdCargo[])hmResult.get((Long)it.next());
      if(aArrDcHeadOfHouseholdCargo != null && aArrDcHeadOfHouseholdCargo.length > 1)
      {
        throw new EDBCException( EDBCException.MAJOR, "EdIndvUtil", "detDcHeadOfHouseholdInfoMonthlyHM"
        , "There cannot more than one record for Head of Household for an EDM");
      }
    }
    return(hmResult);
  }

  /**
   * Validate if the input determination switch satisfies the input dates
   *
   * @return      true if validation passed
   */
  private static boolean validRecord(char detSw,Timestamp tsEffBegDt, Timestamp tsEffEndDt,EgDataHandler aEgDataHandler) throws EDBCException
  {
    boolean bReturn = false;
    switch(detSw)
    {
      case 'b':
        try
        {
          Timestamp tsToBeUsed = null;
          tsToBeUsed = aEgDataHandler.getEDMToBeProcessed();
          if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed))
          {
            if(tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))
            {
              bReturn = true;
            }
            else
            {
              bReturn = false;
            }
          }
          else
          {
            bReturn = false;
          }
        }
        catch(Exception e)
        {
          throw new EDBCException( EDBCException.MINOR, "EdIndvUtil", "validRecord - Begin Of the Month", e);
        }
      break;
      case 'e':
        Timestamp tsEDMToBeProcessedLastDay = null;
        // The last day of the month is computed before the try block, so a failure here is not
        // wrapped in the code 2 EDBCException.
        tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(aEgDataHandler.getEDMToBeProcessed());
        try
        {
          // Overlap test for the EDM month. For an EDM in March, a record running from Feb 10 to
          // Mar 2 passes, one with no end date that began in January passes, and one beginning Apr
          // 1 or ending Feb 28 fails.
          if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay))
          {
            //the record must not end before the first day of the EDM
            if(tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, DateComparisons.getFirstDayOfDate(aEgDataHandler.getEDMToBeProcessed())))
            {
              bReturn = true;
            }
            else
            {
              bReturn = false;
            }
          }
          else
          {
            bReturn = false;
          }
        }
        catch(Exception e)
        {
          throw new EDBCException( EDBCException.MINOR, "EdIndvUtil", "validRecord - End Of the Month", e);
        }
      break;
      // 'r' has no named constant in this class. It compares against the EDM date, but moves the
      // comparison point to the request date of the first eligibility cargo of the current
      // unauthorized EDM. This happens only when that request date falls in the same MMYYYY and is
      // later.
      case 'r':
        try
        {
          Timestamp tsToBeUsed = null;
          tsToBeUsed = aEgDataHandler.getEDMToBeProcessed();
          //Use the request date instead of the EDM if it is later within the same month
          if(DateComparisons.getStringMMYYYY(tsToBeUsed).equals(DateComparisons.getStringMMYYYY(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt())))
          {
            if(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt().after(tsToBeUsed))
            {
              tsToBeUsed = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt();
            }
          }
          if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed))
          {
            if(tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))
            {
              bReturn = true;
            }
            else
            {
              bReturn = false;
            }
          }
          else
          {
            bReturn = false;
          }
        }
        catch(Exception e)
        {
          throw new EDBCException( EDBCException.MINOR, "EdIndvUtil", "validRecord - RequestDt or EDM", e);
        }
      break;

      default:
      throw new EDBCException( EDBCException.MINOR, "EdIndvUtil"
      , "validRecord", "Filter not implemented for this input");
    }
    return(bReturn);
  }

  /** Method purpose:To determine DcCaseIndividualCargo Info
   *  A valid record that is not active in case drops its individual.
   */
  public static Map detDcCaseIndividualInfoMonthlyHM(EgDataHandler aEgDataHandler) throws EDBCException
  {
    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcCaseIndividualCargo[] arrDcCaseIndividualCargo = aEgDataHandler.getDcCaseIndividualCargo();
    Map hmDcCaseIndividualCargo = null;

    hmDcCaseIndividualCargo = new HashMap();

    iLength = arrDcCaseIndividualCargo.length;
    // Rows are handled in array order. A row not active in case drops that individual and does
    // not stop the loop, so individuals after it are still added.
    for(int i=0;i<iLength;i++)
    {
      tsEffBegDt = arrDcCaseIndividualCargo[i].getEffBeginDt();
      tsEffEndDt = arrDcCaseIndividualCargo[i].getEffEndDt();
      //check for filter validity
      if(validRecord(EdIndvUtil.beginOfMonth, tsEffBegDt,tsEffEndDt,aEgDataHandler))
      {
        if(arrDcCaseIndividualCargo[i].getActiveInCaseSw() == 'N')
        {
          hmDcCaseIndividualCargo.remove(new Long(arrDcCaseIndividualCargo[i].getIndvId()));
          continue;
        }
        else
        {
          // A later covering row for the same IndvId replaces the earlier one.
          hmDcCaseIndividualCargo.put(new Long(arrDcCaseIndividualCargo[i].getIndvId())
        , arrDcCaseIndividualCargo[i]);
        }
      }

    }
    return(hmDcCaseIndividualCargo);
  }

  /**
   * Returns, per Long IndvId, every shortlist record that overlaps the EDM month and has the same
   * type of assistance code as the first eligibility cargo of the current unauthorized EDM. A null
   * input array gives an empty map. Unlike the head of household method, there is no uniqueness
   * check, so a value can hold several records.
   */
  public static Map detEdIndvToaShortlistCargoInfoMonthlyHM(EgDataHandler aEgDataHandler) throws EDBCException
  {
    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    EdIndvToaShortlistCargo[] arrEdIndvToaShortlistCargo = aEgDataHandler.getEdIndvInfo().getEdIndvToaShortlistCargo();
    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    Map hmResult = null;

    hmResult = new HashMap();
    alTemp = new ArrayList();

    //if arrEdIndvToaShortlistCargo is null iLength stays zero
    if(arrEdIndvToaShortlistCargo != null)
    iLength = arrEdIndvToaShortlistCargo.length;
    for(int i=0;i<iLength;i++)
    {
      tsEffBegDt = arrEdIndvToaShortlistCargo[i].getToaBeginDt();
      tsEffEndDt = arrEdIndvToaShortlistCargo[i].getToaEndDt();
      //check for filter validity
      if(validRecord(EdIndvUtil.endOfMonth, tsEffBegDt, tsEffEndDt
      , aEgDataHandler))
      {
        // equals is called on the record's code, so every record that passes the date filter must
        // carry a non-null type of assistance code. The current EDM must also have at least one
        // eligibility cargo.
        if(arrEdIndvToaShortlistCargo[i].getTypeOfAssistanceCd().equals(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getTypeOfAssistanceCd()))
        {
          alTemp.add(arrEdIndvToaShortlistCargo[i]);
        }
      }
    }
    arrFromCargo = (EdIndvToaShortlistCargo[])alTemp.toArray(new EdIndvToaShortlistCargo[alTemp.size()]);

    //looping thru the elements of above then building a HashMap pairing up based on a common
    //IndvId and putting them in a HashMap
    EdIndvToaShortlistCargo[] arrTemp = null;
    for(int i=0;i<arrFromCargo.length;i++)
    {
      if(!hmResult.containsKey(new Long(((EdIndvToaShortlistCargo)arrFromCargo[i]).getIndvId())))
      {
        //create new instance of arrayList,hashMap including the arr record just fetched
        ArrayList arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((EdIndvToaShortlistCargo)arrFromCargo[i]).getIndvId())
        ,(EdIndvToaShortlistCargo[])arrayList.toArray(new EdIndvToaShortlistCargo[arrayList.size()]));
      }
      else
      {
        //we already have an entry in the hm for this IndvId
        ArrayList arrayList = new ArrayList();
        //extract current value of hashMap for this IndvId and add all elements in this to the arrayList
        arrTemp = (EdIndvToaShortlistCargo[])hmResult.get(
                  new Long(((EdIndvToaShortlistCargo)arrFromCargo[i]).getIndvId()));
        for(int j=0;j<arrTemp.length;j++)
        {
          arrayList.add(arrTemp[j]);
        }
        //add current element in arr as well
        arrayList.add(arrFromCargo[i]);
        //replace with existing Key,arrayList with hashMap update
        hmResult.remove(new Long(((EdIndvToaShortlistCargo)arrFromCargo[i]).getIndvId()));
        hmResult.put(new Long(((EdIndvToaShortlistCargo)arrFromCargo[i]).getIndvId())
        ,(EdIndvToaShortlistCargo[])arrayList.toArray(new EdIndvToaShortlistCargo[arrayList.size()]));
      }
    }
    return(hmResult);
  }

  /**
   * Groups cost ceiling records by limit data type code into arrays. A null input gives an empty
   * map. The first pass gathers the distinct codes, and the second pass scans the whole input once
   * per code, so the order within each array follows the input.
   */
  public static Map detCostCeilingTypeCdHashMap(EdIndvCostCeilingCargo[] aArrEdIndvCostCeilingCargo)
  {
    int iLength = 0;
    if(aArrEdIndvCostCeilingCargo != null)
    {
      iLength = aArrEdIndvCostCeilingCargo.length;
    }
    Map hmCostCeilingTypeCd = new HashMap();
//Collecting all distinct limit data types
    for(int i=0;i<iLength;i++)
    {
      if(!hmCostCeilingTypeCd.containsKey(aArrEdIndvCostCeilingCargo[i].getLimitDataTypeCd()))
      {
        hmCostCeilingTypeCd.put(aArrEdIndvCostCeilingCargo[i].getLimitDataTypeCd(),null);
      }
    }
    Set se = hmCostCeilingTypeCd.keySet();
    Iterator it = se.iterator();
    ArrayList alTemp = new ArrayList();
    Map hmCostCelingTypeCdRecs = new HashMap();
    String sLimitDataTypeCd = null;
//Collecting all cargo's for each data type
    while(it.hasNext())
    {
      sLimitDataTypeCd = (String)it.next();
      // One list is reused for every code. This works because toArray below copies its contents
      // into a fresh array before the next clear.
      alTemp.clear();
      for(int i=0;i<iLength;i++)
      {
        if(aArrEdIndvCostCeilingCargo[i].getLimitDataTypeCd().equals(sLimitDataTypeCd))
        {
          alTemp.add(aArrEdIndvCostCeilingCargo[i]);
        }
      }
      hmCostCelingTypeCdRecs.put(sLimitDataTypeCd
                                ,(EdIndvCostCeilingCargo[])alTemp.toArray(new EdIndvCostCeilingCargo[alTemp.size()]));
    }
    return(hmCostCelingTypeCdRecs);
  }

//To determine the Min,Max dates for a limitDataCd
  public static Map detMinMaxForTypeCd(Map aHmCostCeilingTypeCdRecs)
  {
    Set se = aHmCostCeilingTypeCdRecs.keySet();
    Iterator it = se.iterator();
    Map hmMinMaxTypeCd = new HashMap();
    String sLimitDataTypeCd = null;
    EdIndvCostCeilingCargo[] arrEdIndvCostCeilingCargo = null;
    Timestamp tsMaxDt = null;
    Timestamp tsMinDt = null;
//Determining the min begin date and max end date for each data type
    while(it.hasNext())
    {
      sLimitDataTypeCd = (String)it.next();
      arrEdIndvCostCeilingCargo = (EdIndvCostCeilingCargo[])aHmCostCeilingTypeCdRecs.get(sLimitDataTypeCd);
      tsMaxDt = arrEdIndvCostCeilingCargo[0].getEndDt();
      tsMinDt = arrEdIndvCostCeilingCargo[0].getBeginDt();
      //Timestamp array (always of size 2,first elemet MinDt, second MaxDt)
      Timestamp[] tsArrMinMaxDt = new Timestamp[2];
      // Example: with records Jan 1 to Mar 31 and Feb 1 to Jun 30, the result is {Jan 1, Jun 30}.
      // Null dates on later records are skipped. If the first record's date is null, that slot
      // stays null, because every comparison requires a non-null current value.
      for(int i=1;i<arrEdIndvCostCeilingCargo.length;i++)
      {
        if(tsMaxDt != null && arrEdIndvCostCeilingCargo[i].getEndDt() != null && tsMaxDt.before(arrEdIndvCostCeilingCargo[i].getEndDt()))
        {
          tsMaxDt = arrEdIndvCostCeilingCargo[i].getEndDt();
        }
        if(tsMinDt != null && arrEdIndvCostCeilingCargo[i].getBeginDt() != null && tsMinDt.after(arrEdIndvCostCeilingCargo[i].getBeginDt()))
        {
          tsMinDt = arrEdIndvCostCeilingCargo[i].getBeginDt();
        }
      }
      tsArrMinMaxDt[0] = tsMinDt;
      tsArrMinMaxDt[1] = tsMaxDt;
      hmMinMaxTypeCd.put(sLimitDataTypeCd, tsArrMinMaxDt);
    }
    return(hmMinMaxTypeCd);
  }

  /**
   * Returns, per Long IndvId, the type "02" service detail records that overlap the EDM month and
   * pass the service code test. A null type map, a missing "02" entry, or null array elements all
   * yield fewer or no entries rather than an error.
   */
  public static Map detEdIndvServiceDtlsCargoIspRespiteInfoMonthlyHM(EgDataHandler aEgDataHandler) throws EDBCException
  {
    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
//Get cargos of type 02(ISP)
    EdIndvServiceDtlsCargo[] arrEdIndvServiceDtlsCargo = null;

    if(aEgDataHandler.getEdIndvInfo().getEdIndvServiceDtlsTypeCd() != null)
    arrEdIndvServiceDtlsCargo = (EdIndvServiceDtlsCargo[])aEgDataHandler.getEdIndvInfo().getEdIndvServiceDtlsTypeCd().get("02");

    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    Map hmResult = null;

    hmResult = new HashMap();
    alTemp = new ArrayList();

    if(arrEdIndvServiceDtlsCargo != null)
    iLength = arrEdIndvServiceDtlsCargo.length;
    for(int i=0;i<iLength;i++)
    {
      //if non null
      if(null != arrEdIndvServiceDtlsCargo[i])
      {
        tsEffBegDt = arrEdIndvServiceDtlsCargo[i].getBeginDt();
        tsEffEndDt = arrEdIndvServiceDtlsCargo[i].getEndDt();
        //check for filter validity
        if(validRecord(EdIndvUtil.endOfMonth, tsEffBegDt, tsEffEndDt, aEgDataHandler))
        {
          if(arrEdIndvServiceDtlsCargo[i].getServiceCd().startsWith("11"))
          {
            alTemp.add(arrEdIndvServiceDtlsCargo[i]);
          }
        }
      }
    }
    arrFromCargo = (EdIndvServiceDtlsCargo[])alTemp.toArray(new EdIndvServiceDtlsCargo[alTemp.size()]);

    //from the cargo's selected building the key,value:arrayOfCargo structure
    EdIndvServiceDtlsCargo[] arrTemp = null;
    for(int i=0;i<arrFromCargo.length;i++)
    {
      if(!hmResult.containsKey(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId())))
      {
        //create new instance of arrayList,hashMap including the arr record just fetched
        ArrayList arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId())
        ,(EdIndvServiceDtlsCargo[])arrayList.toArray(new EdIndvServiceDtlsCargo[arrayList.size()]));
      }
      else
      {
        //we already have an entry in the hm for this IndvId
        ArrayList arrayList = new ArrayList();
        //extract current value of hashMap for this IndvId and add all elements in this to the arrayList
        arrTemp = (EdIndvServiceDtlsCargo[])hmResult.get(
                  new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId()));
        for(int j=0;j<arrTemp.length;j++)
        {
          arrayList.add(arrTemp[j]);
        }
        //add current element in arr as well
        arrayList.add(arrFromCargo[i]);
        //replace with existing Key,arrayList with hashMap update
        hmResult.remove(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId()));
        hmResult.put(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId())
        ,(EdIndvServiceDtlsCargo[])arrayList.toArray(new EdIndvServiceDtlsCargo[arrayList.size()]));
      }
    }
    return(hmResult);
  }


  /**
   * Same shape as the respite method, taking "02" records with service code "15".
   */
  public static Map detEdIndvServiceDtlsCargoIspDmeInfoMonthlyHM(EgDataHandler aEgDataHandler) throws EDBCException
  {
    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
//Get cargos of type 02(ISP)
    EdIndvServiceDtlsCargo[] arrEdIndvServiceDtlsCargo = null;

    if(aEgDataHandler.getEdIndvInfo().getEdIndvServiceDtlsTypeCd() != null)
    arrEdIndvServiceDtlsCargo = (EdIndvServiceDtlsCargo[])aEgDataHandler.getEdIndvInfo().getEdIndvServiceDtlsTypeCd().get("02");

    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    Map hmResult = null;

    hmResult = new HashMap();
    alTemp = new ArrayList();

    if(arrEdIndvServiceDtlsCargo != null)
    iLength = arrEdIndvServiceDtlsCargo.length;


    for(int i=0;i<iLength;i++)
    {
      //if non null
      if(null != arrEdIndvServiceDtlsCargo[i])
      {
        tsEffBegDt = arrEdIndvServiceDtlsCargo[i].getBeginDt();
        tsEffEndDt = arrEdIndvServiceDtlsCargo[i].getEndDt();
        //check for filter validity
        if(validRecord(EdIndvUtil.endOfMonth, tsEffBegDt, tsEffEndDt, aEgDataHandler))
        {
          // The service code must be non-null on every non-null record that passes the date
          // filter, since equals is called on it.
          if(arrEdIndvServiceDtlsCargo[i].getServiceCd().equals("15"))
          {
            alTemp.add(arrEdIndvServiceDtlsCargo[i]);
          }
        }
      }
    }
    arrFromCargo = (EdIndvServiceDtlsCargo[])alTemp.toArray(new EdIndvServiceDtlsCargo[alTemp.size()]);

    //from the cargo's selected building the key,value:arrayOfCargo structure
    EdIndvServiceDtlsCargo[] arrTemp = null;
    for(int i=0;i<arrFromCargo.length;i++)
    {
      if(!hmResult.containsKey(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId())))
      {
        //create new instance of arrayList,hashMap including the arr record just fetched
        ArrayList arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId())
        ,(EdIndvServiceDtlsCargo[])arrayList.toArray(new EdIndvServiceDtlsCargo[arrayList.size()]));
      }
      else
      {
        //we already have an entry in the hm for this IndvId
        ArrayList arrayList = new ArrayList();
        //extract current value of hashMap for this IndvId and add all elements in this to the arrayList
        arrTemp = (EdIndvServiceDtlsCargo[])hmResult.get(
                  new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId()));
        for(int j=0;j<arrTemp.length;j++)
        {
          arrayList.add(arrTemp[j]);
        }
        //add current element in arr as well
        arrayList.add(arrFromCargo[i]);
        //replace with existing Key,arrayList with hashMap update
        hmResult.remove(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId()));
        hmResult.put(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId())
        ,(EdIndvServiceDtlsCargo[])arrayList.toArray(new EdIndvServiceDtlsCargo[arrayList.size()]));
      }
    }
    return(hmResult);
  }


  /**
   * Same shape as the respite method, taking "02" records with service code "5A".
   */
  public static Map detEdIndvServiceDtlsCargoIspDentalInfoMonthlyHM(EgDataHandler aEgDataHandler) throws EDBCException
  {
    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
//Get cargos of type 02(ISP)
    EdIndvServiceDtlsCargo[] arrEdIndvServiceDtlsCargo = null;

    if(aEgDataHandler.getEdIndvInfo().getEdIndvServiceDtlsTypeCd() != null)
    arrEdIndvServiceDtlsCargo = (EdIndvServiceDtlsCargo[])aEgDataHandler.getEdIndvInfo().getEdIndvServiceDtlsTypeCd().get("02");

    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    Map hmResult = null;

    hmResult = new HashMap();
    alTemp = new ArrayList();

    if(arrEdIndvServiceDtlsCargo != null)
    iLength = arrEdIndvServiceDtlsCargo.length;


    for(int i=0;i<iLength;i++)
    {
      //if non null
      if(null != arrEdIndvServiceDtlsCargo[i])
      {
        tsEffBegDt = arrEdIndvServiceDtlsCargo[i].getBeginDt();
        tsEffEndDt = arrEdIndvServiceDtlsCargo[i].getEndDt();
        //check for filter validity
        if(validRecord(EdIndvUtil.endOfMonth, tsEffBegDt, tsEffEndDt, aEgDataHandler))
        {
          if(arrEdIndvServiceDtlsCargo[i].getServiceCd().equals("5A"))
          {
            alTemp.add(arrEdIndvServiceDtlsCargo[i]);
          }
        }
      }
    }
    arrFromCargo = (EdIndvServiceDtlsCargo[])alTemp.toArray(new EdIndvServiceDtlsCargo[alTemp.size()]);

    //from the cargo's selected building the key,value:arrayOfCargo structure
    EdIndvServiceDtlsCargo[] arrTemp = null;
    for(int i=0;i<arrFromCargo.length;i++)
    {
      if(!hmResult.containsKey(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId())))
      {
        //create new instance of arrayList,hashMap including the arr record just fetched
        ArrayList arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId())
        ,(EdIndvServiceDtlsCargo[])arrayList.toArray(new EdIndvServiceDtlsCargo[arrayList.size()]));
      }
      else
      {
        //we already have an entry in the hm for this IndvId
        ArrayList arrayList = new ArrayList();
        //extract current value of hashMap for this IndvId and add all elements in this to the arrayList
        arrTemp = (EdIndvServiceDtlsCargo[])hmResult.get(
                  new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId()));
        for(int j=0;j<arrTemp.length;j++)
        {
          arrayList.add(arrTemp[j]);
        }
        //add current element in arr as well
        arrayList.add(arrFromCargo[i]);
        //replace with existing Key,arrayList with hashMap update
        hmResult.remove(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId()));
        hmResult.put(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId())
        ,(EdIndvServiceDtlsCargo[])arrayList.toArray(new EdIndvServiceDtlsCargo[arrayList.size()]));
      }
    }
    return(hmResult);
  }

  /**
   * Same shape as the "02" methods, but reads the "01" entry and keeps service code "16".
   */
  public static Map detEdIndvServiceDtlsCargoLtHomeModInfoMonthlyHM(EgDataHandler aEgDataHandler) throws EDBCException
  {
    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
//Get cargos of type 01(ListOfService)
    EdIndvServiceDtlsCargo[] arrEdIndvServiceDtlsCargo = null;

    if(aEgDataHandler.getEdIndvInfo().getEdIndvServiceDtlsTypeCd() != null)
    arrEdIndvServiceDtlsCargo = (EdIndvServiceDtlsCargo[])aEgDataHandler.getEdIndvInfo().getEdIndvServiceDtlsTypeCd().get("01");

    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    Map hmResult = null;

    hmResult = new HashMap();
    alTemp = new ArrayList();

    if(arrEdIndvServiceDtlsCargo != null)
    iLength = arrEdIndvServiceDtlsCargo.length;


    for(int i=0;i<iLength;i++)
    {
      //if non null
      if(null != arrEdIndvServiceDtlsCargo[i])
      {
        tsEffBegDt = arrEdIndvServiceDtlsCargo[i].getBeginDt();
        tsEffEndDt = arrEdIndvServiceDtlsCargo[i].getEndDt();
        //check for filter validity
        if(validRecord(EdIndvUtil.endOfMonth, tsEffBegDt, tsEffEndDt, aEgDataHandler))
        {
          if(arrEdIndvServiceDtlsCargo[i].getServiceCd().equals("16"))
          {
            alTemp.add(arrEdIndvServiceDtlsCargo[i]);
          }
        }
      }
    }
    arrFromCargo = (EdIndvServiceDtlsCargo[])alTemp.toArray(new EdIndvServiceDtlsCargo[alTemp.size()]);

    //from the cargo's selected building the key,value:arrayOfCargo structure
    EdIndvServiceDtlsCargo[] arrTemp = null;
    for(int i=0;i<arrFromCargo.length;i++)
    {
      if(!hmResult.containsKey(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId())))
      {
        //create new instance of arrayList,hashMap including the arr record just fetched
        ArrayList arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId())
        ,(EdIndvServiceDtlsCargo[])arrayList.toArray(new EdIndvServiceDtlsCargo[arrayList.size()]));
      }
      else
      {
        //we already have an entry in the hm for this IndvId
        ArrayList arrayList = new ArrayList();
        //extract current value of hashMap for this IndvId and add all elements in this to the arrayList
        arrTemp = (EdIndvServiceDtlsCargo[])hmResult.get(
                  new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId()));
        for(int j=0;j<arrTemp.length;j++)
        {
          arrayList.add(arrTemp[j]);
        }
        //add current element in arr as well
        arrayList.add(arrFromCargo[i]);
        //replace with existing Key,arrayList with hashMap update
        hmResult.remove(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId()));
        hmResult.put(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId())
        ,(EdIndvServiceDtlsCargo[])arrayList.toArray(new EdIndvServiceDtlsCargo[arrayList.size()]));
      }
    }
    return(hmResult);
  }
    /**
     * Reads the same "01" entry and applies the same "16" test as
     * detEdIndvServiceDtlsCargoLtHomeModInfoMonthlyHM, so the two return equal groupings for the
     * same input.
     */
    public static Map detEdIndvServiceDtlsCargo7IspHomeModInfoMonthlyHM(EgDataHandler aEgDataHandler) throws EDBCException
  {
    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
//Get cargos of type 01(ListOfService)
    EdIndvServiceDtlsCargo[] arrEdIndvServiceDtlsCargo = null;

    if(aEgDataHandler.getEdIndvInfo().getEdIndvServiceDtlsTypeCd() != null)
    arrEdIndvServiceDtlsCargo = (EdIndvServiceDtlsCargo[])aEgDataHandler.getEdIndvInfo().getEdIndvServiceDtlsTypeCd().get("01");

    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    Map hmResult = null;

    hmResult = new HashMap();
    alTemp = new ArrayList();

    if(arrEdIndvServiceDtlsCargo != null)
    iLength = arrEdIndvServiceDtlsCargo.length;


    for(int i=0;i<iLength;i++)
    {
      //if non null
      if(null != arrEdIndvServiceDtlsCargo[i])
      {
        tsEffBegDt = arrEdIndvServiceDtlsCargo[i].getBeginDt();
        tsEffEndDt = arrEdIndvServiceDtlsCargo[i].getEndDt();
        //check for filter validity
        if(validRecord(EdIndvUtil.endOfMonth, tsEffBegDt, tsEffEndDt, aEgDataHandler))
        {
          if(arrEdIndvServiceDtlsCargo[i].getServiceCd().equals("16"))
          {
            alTemp.add(arrEdIndvServiceDtlsCargo[i]);
          }
        }
      }
    }
    arrFromCargo = (EdIndvServiceDtlsCargo[])alTemp.toArray(new EdIndvServiceDtlsCargo[alTemp.size()]);

    //from the cargo's selected building the key,value:arrayOfCargo structure
    EdIndvServiceDtlsCargo[] arrTemp = null;
    for(int i=0;i<arrFromCargo.length;i++)
    {
      if(!hmResult.containsKey(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId())))
      {
        //create new instance of arrayList,hashMap including the arr record just fetched
        ArrayList arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId())
        ,(EdIndvServiceDtlsCargo[])arrayList.toArray(new EdIndvServiceDtlsCargo[arrayList.size()]));
      }
      else
      {
        //we already have an entry in the hm for this IndvId
        ArrayList arrayList = new ArrayList();
        //extract current value of hashMap for this IndvId and add all elements in this to the arrayList
        arrTemp = (EdIndvServiceDtlsCargo[])hmResult.get(
                  new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId()));
        for(int j=0;j<arrTemp.length;j++)
        {
          arrayList.add(arrTemp[j]);
        }
        //add current element in arr as well
        arrayList.add(arrFromCargo[i]);
        //replace with existing Key,arrayList with hashMap update
        hmResult.remove(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId()));
        hmResult.put(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId())
        ,(EdIndvServiceDtlsCargo[])arrayList.toArray(new EdIndvServiceDtlsCargo[arrayList.size()]));
      }
    }
    return(hmResult);
  }


  /**
   * Reads the "01" entry and keeps service code "15". The ISP DME method applies the same code to
   * the "02" entry.
   */
  public static Map detEdIndvServiceDtlsCargoAnnualDmeInfoMonthlyHM(EgDataHandler aEgDataHandler) throws EDBCException
  {
    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
//Get cargos of type 01(ListOfService)
    EdIndvServiceDtlsCargo[] arrEdIndvServiceDtlsCargo = null;

    if(aEgDataHandler.getEdIndvInfo().getEdIndvServiceDtlsTypeCd() != null)
    arrEdIndvServiceDtlsCargo = (EdIndvServiceDtlsCargo[])aEgDataHandler.getEdIndvInfo().getEdIndvServiceDtlsTypeCd().get("01");

    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    Map hmResult = null;

    hmResult = new HashMap();
    alTemp = new ArrayList();

    if(arrEdIndvServiceDtlsCargo != null)
    iLength = arrEdIndvServiceDtlsCargo.length;


    for(int i=0;i<iLength;i++)
    {
      //if non null
      if(null != arrEdIndvServiceDtlsCargo[i])
      {
        tsEffBegDt = arrEdIndvServiceDtlsCargo[i].getBeginDt();
        tsEffEndDt = arrEdIndvServiceDtlsCargo[i].getEndDt();
        //check for filter validity
        if(validRecord(EdIndvUtil.endOfMonth, tsEffBegDt, tsEffEndDt, aEgDataHandler))
        {
          if(arrEdIndvServiceDtlsCargo[i].getServiceCd().equals("15"))
          {
            alTemp.add(arrEdIndvServiceDtlsCargo[i]);
          }
        }
      }
    }
    arrFromCargo = (EdIndvServiceDtlsCargo[])alTemp.toArray(new EdIndvServiceDtlsCargo[alTemp.size()]);

    //from the cargo's selected building the key,value:arrayOfCargo structure
    EdIndvServiceDtlsCargo[] arrTemp = null;
    for(int i=0;i<arrFromCargo.length;i++)
    {
      if(!hmResult.containsKey(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId())))
      {
        //create new instance of arrayList,hashMap including the arr record just fetched
        ArrayList arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId())
        ,(EdIndvServiceDtlsCargo[])arrayList.toArray(new EdIndvServiceDtlsCargo[arrayList.size()]));
      }
      else
      {
        //we already have an entry in the hm for this IndvId
        ArrayList arrayList = new ArrayList();
        //extract current value of hashMap for this IndvId and add all elements in this to the arrayList
        arrTemp = (EdIndvServiceDtlsCargo[])hmResult.get(
                  new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId()));
        for(int j=0;j<arrTemp.length;j++)
        {
          arrayList.add(arrTemp[j]);
        }
        //add current element in arr as well
        arrayList.add(arrFromCargo[i]);
        //replace with existing Key,arrayList with hashMap update
        hmResult.remove(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId()));
        hmResult.put(new Long(((EdIndvServiceDtlsCargo)arrFromCargo[i]).getIndvId())
        ,(EdIndvServiceDtlsCargo[])arrayList.toArray(new EdIndvServiceDtlsCargo[arrayList.size()]));
      }
    }
    return(hmResult);
  }

  /**
   * Returns, per Long IndvId, the cost ceiling records overlapping the EDM month whose type of
   * assistance code matches the first eligibility cargo of the current unauthorized EDM. The cost
   * ceiling list must be non-null, because size() is called on it. An empty list gives an empty
   * map.
   */
  public static Map detEdIndvCostCeilingCargoInfoMonthlyHM(EgDataHandler aEgDataHandler) throws EDBCException
  {
    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    EdIndvCostCeilingCargo[] arrEdIndvCostCeilingCargo =
    (EdIndvCostCeilingCargo[])aEgDataHandler.getEdIndvInfo().getAlEdIndvCostCeiling()
    .toArray(new EdIndvCostCeilingCargo[aEgDataHandler.getEdIndvInfo().getAlEdIndvCostCeiling().size()]);

    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    Map hmResult = null;

    hmResult = new HashMap();
    alTemp = new ArrayList();

    iLength = arrEdIndvCostCeilingCargo.length;
    for(int i=0;i<iLength;i++)
    {
      tsEffBegDt = arrEdIndvCostCeilingCargo[i].getBeginDt();
      tsEffEndDt = arrEdIndvCostCeilingCargo[i].getEndDt();
      //check for filter validity
      if(validRecord(EdIndvUtil.endOfMonth, tsEffBegDt, tsEffEndDt
      , aEgDataHandler))
      {
        if(arrEdIndvCostCeilingCargo[i].getTypeOfAssistanceCd().equals(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getTypeOfAssistanceCd()))
        {
          alTemp.add(arrEdIndvCostCeilingCargo[i]);
        }
      }
    }
    arrFromCargo = (EdIndvCostCeilingCargo[])alTemp.toArray(new EdIndvCostCeilingCargo[alTemp.size()]);

    //looping thru the elements of above then building a HashMap pairing up based on a common
    //IndvId and putting them in a HashMap
    EdIndvCostCeilingCargo[] arrTemp = null;
    for(int i=0;i<arrFromCargo.length;i++)
    {
      if(!hmResult.containsKey(new Long(((EdIndvCostCeilingCargo)arrFromCargo[i]).getIndvId())))
      {
        //create new instance of arrayList,hashMap including the arr record just fetched
        ArrayList arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((EdIndvCostCeilingCargo)arrFromCargo[i]).getIndvId())
        ,(EdIndvCostCeilingCargo[])arrayList.toArray(new EdIndvCostCeilingCargo[arrayList.size()]));
      }
      else
      {
        //we already have an entry in the hm for this IndvId
        ArrayList arrayList = new ArrayList();
        //extract current value of hashMap for this IndvId and add all elements in this to the arrayList
        arrTemp = (EdIndvCostCeilingCargo[])hmResult.get(
                  new Long(((EdIndvCostCeilingCargo)arrFromCargo[i]).getIndvId()));
        for(int j=0;j<arrTemp.length;j++)
        {
          arrayList.add(arrTemp[j]);
        }
        //add current element in arr as well
        arrayList.add(arrFromCargo[i]);
        //replace with existing Key,arrayList with hashMap update
        hmResult.remove(new Long(((EdIndvCostCeilingCargo)arrFromCargo[i]).getIndvId()));
        hmResult.put(new Long(((EdIndvCostCeilingCargo)arrFromCargo[i]).getIndvId())
        ,(EdIndvCostCeilingCargo[])arrayList.toArray(new EdIndvCostCeilingCargo[arrayList.size()]));
      }
    }
    return(hmResult);
  }


    /**
     * Returns the filtered EligDetail for each last-authorized eligibility cargo whose EdgNum
     * equals that of the current EDM cargo. It returns null, not an empty array, when there is no
     * match or no input, so callers must null-check.
     */
    public static  EligDetail[] detEligDetailLastAuthEICAP(EligDetail aEligDetailAllLastAuthEICAP
    , EdEligibilityCargo aEdEligibilityCargoCurrentEDM, EgDataHandler aEgDataHandler) throws EDBCException
    {
      ArrayList alTemp = new ArrayList();
      boolean bLastAuthFlag = true;
      int iLength = 0;

      if(aEligDetailAllLastAuthEICAP != null && aEligDetailAllLastAuthEICAP.getEdEligibilityCargo() != null)
      iLength = aEligDetailAllLastAuthEICAP.getEdEligibilityCargo().length;

      //filter the aEligDetailAllLastAuthEICAP to get the corresponding EligDetail,if it exists
      for(int j=0;j<iLength;j++)
      {
        // aEdEligibilityCargoCurrentEDM is dereferenced only inside the loop, so it may be null
        // only when there are no last-authorized cargos.
        if(aEligDetailAllLastAuthEICAP.getEdEligibilityCargo()[j].getEdgNum()
        == aEdEligibilityCargoCurrentEDM.getEdgNum())
        {
          // The last-authorized flag is passed as true, and the remaining filter arguments are
          // passed as null.
          alTemp.add(aEgDataHandler.detEligDetailFiltered(
              aEligDetailAllLastAuthEICAP.getEdEligibilityCargo()[j]
          ,aEligDetailAllLastAuthEICAP, null, bLastAuthFlag, null));

        }
      }
      if(alTemp.size() > 0)
        return((EligDetail[])alTemp.toArray(new EligDetail[alTemp.size()]));
      else
      return(null);
    }

    /**
     * Same matching as detEligDetailLastAuthEICAP. It also returns null when nothing matches.
     */
    public static EligDetail[] detEligDetailLastAuthEICTN(EligDetail aEligDetailAllLastAuthEICTN
    , EdEligibilityCargo aEdEligibilityCargoCurrentEDM, EgDataHandler aEgDataHandler) throws EDBCException
    {
      ArrayList alTemp = new ArrayList();
      boolean bLastAuthFlag = true;
      int iLength = 0;

      if(aEligDetailAllLastAuthEICTN != null && aEligDetailAllLastAuthEICTN.getEdEligibilityCargo() != null)
      iLength = aEligDetailAllLastAuthEICTN.getEdEligibilityCargo().length;

      for(int j=0;j<iLength;j++)
      {
        if(aEligDetailAllLastAuthEICTN.getEdEligibilityCargo()[j].getEdgNum()
        == aEdEligibilityCargoCurrentEDM.getEdgNum())
        {
          alTemp.add(aEgDataHandler.detEligDetailFiltered(
              aEligDetailAllLastAuthEICTN.getEdEligibilityCargo()[j]
          ,aEligDetailAllLastAuthEICTN, null, bLastAuthFlag, null));

        }
      }

      if(alTemp.size() > 0)
        return((EligDetail[])alTemp.toArray(new EligDetail[alTemp.size()]));
      else
      return(null);
    }

  /**
   * Groups the TAS service detail records by Long IndvId with no date or code filter. A null array
   * gives an empty map. Every element must be non-null, because getIndvId is called on each one.
   */
  public static Map detEdIndvServiceDtlsCargoTASWOTLInfoMonthlyHM(EgDataHandler aEgDataHandler) throws EDBCException
  {
    int iLength = 0;

    EdIndvServiceDtlsCargo[] arrEdIndvServiceDtlsCargo = null;

    arrEdIndvServiceDtlsCargo = aEgDataHandler.getEdIndvInfo().getEdIndvServiceDtlsCargosForTAS();

    Map hmResult = null;

    hmResult = new HashMap();

    if(arrEdIndvServiceDtlsCargo != null)
    iLength = arrEdIndvServiceDtlsCargo.length;
//grouping the cargos by IndvId into a HM structure
    ArrayList tempList = null;
    EdIndvServiceDtlsCargo[] arrTemp = null;
    Long indvId = null;
    for(int i=0;i<iLength;i++)
    {
      indvId = new Long(arrEdIndvServiceDtlsCargo[i].getIndvId());

      // A single Long key is built per record and reused for the lookup, the removal and the put.
      if(!hmResult.containsKey(indvId))
      {
        //create new instance of arrayList,hashMap including the arr record just fetched
        tempList = new ArrayList();
        tempList.add(arrEdIndvServiceDtlsCargo[i]);
        hmResult.put(indvId
        ,(EdIndvServiceDtlsCargo[])tempList.toArray(new EdIndvServiceDtlsCargo[tempList.size()]));
      }
      else
      {
        //we already have an entry in the hm for this IndvId
        tempList = new ArrayList();
        //extract current value of hashMap for this IndvId and add all elements in this to the arrayList
        arrTemp = (EdIndvServiceDtlsCargo[])hmResult.get(indvId);
        for(int j=0;j<arrTemp.length;j++)
        {
          tempList.add(arrTemp[j]);
        }
        //add current element in arr as well
        tempList.add(arrEdIndvServiceDtlsCargo[i]);
        //replace with existing Key,arrayList with hashMap update
        hmResult.remove(indvId);
        hmResult.put(indvId
        ,(EdIndvServiceDtlsCargo[])tempList.toArray(new EdIndvServiceDtlsCargo[tempList.size()]));
      }
    }

    return(hmResult);
  }

}
