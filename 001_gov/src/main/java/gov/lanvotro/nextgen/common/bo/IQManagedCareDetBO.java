/*
 * Reads and maintains managed-care records through the AbstractBO base, which supplies log. The
 * query names live in constants. Each finder puts criteria on a new cargo, runs a named select on
 * a new collection and stores any rows as its results. processForDeleteManagedCare stamps the
 * first matched row with the user and the current time, then deletes through the collection.
 * isProviderNumExists is built on processForEditProvider. Two overlap checks exist:
 * isEndDateOverLapped compares one end date against the individual's other rows in memory, and
 * isDateOverLapped leaves the decision entirely to a query.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InManagedCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InProviderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.InManagedCareCollection;
import gov.lanvotro.nextgen.common.collection.custom.InProviderCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;

public class IQManagedCareDetBO extends AbstractBO{

    /**
     * The values here are query names passed to select on the collections, not data values.
     */
    private static final String findBySelectedIndividualIQ ="findBySelectedIndividualIQ";
    private static final String findByProviderNumberIQ ="findByProviderNumberIQ";
    private static final String findByIndvIdDetailsForIQ ="findByIndvIdDetailsForIQ";
    private static final String findByIndvIdAll="findByIndvIdAll";
    private static final String findByOverlappingRecord="findByOverlappingRecord";

    public VDcCaseIndvDetailsCollection getCaseIndvCollection(String indvId) throws Exception{
     VDcCaseIndvDetailsCargo[] cargoArray = null;
     VDcCaseIndvDetailsCollection caseIndvCollection = null;
     VDcCaseIndvDetailsCargo caseIndvCargo = null;

     try {
       log(7,"***** Begin process of getCaseIndvCollection() from IQManagedCareDetBO *****");
       caseIndvCollection = new VDcCaseIndvDetailsCollection();
       caseIndvCargo = new VDcCaseIndvDetailsCargo();

       // A null id leaves the criteria id unset and the query still runs. A non-numeric id throws
       // NumberFormatException, which is logged and rethrown.
       if ( indvId != null)
       {
		caseIndvCargo.setT1IndvId(Long.parseLong(indvId));
       }
       caseIndvCollection.setCargo(caseIndvCargo);

       cargoArray = (VDcCaseIndvDetailsCargo[]) caseIndvCollection.select(findByIndvIdDetailsForIQ);

        // The collection is not cleared after select. When no rows come back, a fresh empty
        // collection replaces it, so the criteria cargo is discarded.
        if ( cargoArray != null && cargoArray.length > 0 ){
          caseIndvCollection.setResults(cargoArray);
        }else{
          caseIndvCollection = new VDcCaseIndvDetailsCollection();
        }

        log(7,"***** End process of getCaseIndvCollection() from IQManagedCareDetBO *****");
        return caseIndvCollection;

     } catch (Exception te){
         log(7,"***** Exception occurred in getCaseIndvCollection() from IQManagedCareDetBO *****" + te.getMessage());
         throw te;
       } 
    }

    public VDcCaseIndvDetailsCollection getIndivCollection(VDcCaseIndvDetailsCollection collection , long indivId) throws Exception{

     VDcCaseIndvDetailsCargo tempCargo = null;
     VDcCaseIndvDetailsCollection caseIndvCollection = null;
     long indiv = 0;
     int size = 0;
     VDcCaseIndvDetailsCollection caseCollection = null;

     try {
       log(7,"***** Begin process of getIndivCollection() from IQManagedCareDetBO *****");
       size = collection.size();
       indiv = indivId;
       caseCollection = collection;

       log(7,"The Size of caseCollection from getIndivCollection() === " + caseCollection.size());

       caseIndvCollection = new VDcCaseIndvDetailsCollection();
       // Stops at the first cargo whose T1IndvId equals indivId. With no match, a new collection
       // with no cargo set is returned.
       for ( int i = 0; i < size; i++)
       {
	tempCargo = (VDcCaseIndvDetailsCargo)caseCollection.get(i);
	if ( (indiv == tempCargo.getT1IndvId()) )
         {
              caseIndvCollection.setCargo(tempCargo);
              break;
         }
     }

        log(7,"***** End process of getIndivCollection() from IQManagedCareDetBO *****");
        return caseIndvCollection;

     } catch (Exception te){
         log(7,"***** Exception occurred in getIndivCollection() from IQManagedCareDetBO *****" + te.getMessage());
         throw te;
     } 
    }

    public InManagedCareCollection processForEditManagedCare(String indvID , String programCd , Timestamp beginDate) throws Exception
    {
        InManagedCareCargo[] cargoArray = null;
        InManagedCareCargo managedCargo = null;
        InManagedCareCollection managedCollection = null;
      try {

          managedCollection = new InManagedCareCollection();
          managedCargo = new InManagedCareCargo();

         if ( indvID != null)
         {
         	managedCargo.setIndvId(Long.parseLong(indvID));
         }
         // The begin date is set even when null, so a null beginDate becomes part of the criteria.
         managedCargo.setBeginDt(beginDate);

         if ( programCd != null)
         {
	 	// Only the first character of the trimmed code is used, so " A1 " gives 'A'. A code that
	 	// is empty or blank after trimming throws StringIndexOutOfBoundsException.
	 	managedCargo.setMcProgCode(programCd.trim().charAt(0));
         }

          managedCollection.setCargo(managedCargo);

        if (managedCollection != null)
        {
          // Without a clear, the returned collection holds the criteria cargo alongside any
          // results.
          cargoArray = (InManagedCareCargo[]) managedCollection.select(findBySelectedIndividualIQ);
        }
      if ( cargoArray != null && cargoArray.length > 0 )
        {
           managedCollection.setResults(cargoArray);
        }

        return managedCollection;

       } catch (Exception  te){
           log(7,"***** Exception occurred in processForEditDetail() from IQManagedCareDetBO *****" + te.getMessage());
          throw te;
    } 
  }

    public InManagedCareCollection processForDeleteManagedCare(String indvID , String programCd , Timestamp beginDate,String user) throws Exception
    {
        InManagedCareCargo[] cargoArray = null;
	Timestamp currentDt = null;
        InManagedCareCargo managedCargo = null;
        InManagedCareCollection managedCollection = null;
      try {
      log(7,"***** Begin process of processForDeleteManagedCare() from IQManagedCareDetBO *****");
          managedCargo = new InManagedCareCargo();
          managedCollection = new InManagedCareCollection();
	  // The current timestamp is taken before the query and later stamped as the update date on
	  // the row being deleted.
	  FwCalendar calendar = FwCalendar.getInstance();
	  FwDate date = calendar.getDate();
	  currentDt = date.getTimestamp();

         if ( indvID != null)
         {
         	managedCargo.setIndvId(Long.parseLong(indvID));
         }
         managedCargo.setBeginDt(beginDate);

         if ( programCd != null)
         {
	 	managedCargo.setMcProgCode(programCd.trim().charAt(0));
         }

          managedCollection.setCargo(managedCargo);

          cargoArray = (InManagedCareCargo[]) managedCollection.select(findBySelectedIndividualIQ);

	  // Only cargoArray[0] gets the user and timestamp. All matched rows are placed in results
	  // before delete is called with the collection itself, and the returned collection still
	  // holds them.
	  if ( cargoArray != null && cargoArray.length > 0 )
          {
		cargoArray[0].setUpdateUserId(user);
		cargoArray[0].setUpdateDt(currentDt);
           	managedCollection.setResults(cargoArray);
		managedCollection.delete(managedCollection);
          }

        log(7,"***** End process of processForDeleteManagedCare() from IQManagedCareDetBO *****");
        return managedCollection;

       } catch (Exception  te){
           log(7,"***** Exception occurred in processForDeleteManagedCare() from IQManagedCareDetBO *****"+ te.getMessage());
          throw te;
    } 
  }

    public InProviderCollection processForEditProvider(String providerNum) throws Exception
    {
        InProviderCargo[] cargoArray = null;
        InProviderCargo providerCargo = null;
        InProviderCollection providerCollection = null;
      try {

          providerCollection = new InProviderCollection();
          providerCargo = new InProviderCargo();

          // providerNum is passed through untrimmed and may be null.
          providerCargo.setProviderNum(providerNum);
          providerCollection.setCargo(providerCargo);

          cargoArray = (InProviderCargo[]) providerCollection.select(findByProviderNumberIQ);

      if ( cargoArray != null && cargoArray.length > 0 )
        {
           providerCollection.setResults(cargoArray);
        }
        return providerCollection;
       } catch (Exception  te)
       {
	   log(7,"***** Exception occurred in processForEditProvider() from IQManagedCareDetBO *****"+ te.getMessage());
          throw te;
       } 
  }

public boolean isProviderNumExists(String providerNum) throws Exception
    {
        boolean isProviderNumberExists = false;
        InProviderCollection providerColl = null;

      try {

          providerColl = processForEditProvider(providerNum);

         // Returns true only when the provider query returned at least one row. A query failure
         // propagates as an exception rather than producing false.
         if(providerColl != null && providerColl.getResultsSize() > 0)
         {
            log(7,"IQManagedCareSessionEJB-isProviderExists()-providerColl.getResultsSize() : " + providerColl.getResultsSize());
            isProviderNumberExists = true;
            log(7,"IQManagedCareSessionEJB-isProviderExists()-isProviderNumberExists : " + isProviderNumberExists);
         }
       return isProviderNumberExists;

      } catch (Exception ex)
      {
          log(7,"IQManagedCareSessionEJB-isProviderExists()-ex : " + ex.getMessage());
          throw ex;
      } 
    }

    public boolean isEndDateOverLapped(InManagedCareCargo cargo) throws Exception
    {
         InManagedCareCollection managedCareColl = null;
         boolean IsEndDateOverLapped =  false;
         InManagedCareCargo[] cargoArray = null;
         int cargoArrayLen = 0;
         long histSeq = 0;
         Timestamp effEndDate = null;
         Timestamp effBeginDate = null;
         Timestamp existEffBeginDate=null;
         Timestamp existEffEndDate=null;
       try {
          managedCareColl = new InManagedCareCollection();

          // A null cargo skips the query entirely and the method returns false.
          if(cargo != null)
          {
		// A history sequence of 0 leaves histSeq at 0. In that case every existing row with a
		// non-zero sequence is compared, and rows whose sequence equals the cargo's are skipped,
		// so a saved record is never compared with itself.
		if(cargo.getHistorySeq() != 0 )
	 	{
			histSeq = cargo.getHistorySeq();
		}
		if(cargo.getEndDt() != null)
		{
	      		effEndDate = cargo.getEndDt();
		}
	 	managedCareColl.setCargo(cargo);
         	cargoArray = (InManagedCareCargo[]) managedCareColl.select(findByIndvIdAll);
	
		if(cargoArray != null && cargoArray.length > 0 )
		{
			cargoArrayLen = cargoArray.length;

			for(int i = 0;i <= cargoArrayLen - 1; i++)
			{
				if(histSeq != cargoArray[i].getHistorySeq())
				{
					existEffBeginDate = cargoArray[i].getBeginDt();
					existEffEndDate = cargoArray[i].getEndDt();
					// An overlap is when the end date falls strictly inside another row's begin
					// and end, or equals that row's end. With an existing row from day 1 to day
					// 10, an end of day 5 or day 10 overlaps, while day 1 or day 11 does not. A
					// null end date never overlaps.
					if(
					(effEndDate != null && existEffBeginDate != null && existEffEndDate != null && effEndDate.after(existEffBeginDate) && effEndDate.before(existEffEndDate)) ||
					(effEndDate != null && existEffEndDate != null && effEndDate.equals(existEffEndDate)))
					{
						IsEndDateOverLapped = true;
						break;
					}
				}
			}	
		}
           	
          }
          log(7,"### From IQMangedCareDetBO - isEndDateOverLapped " + IsEndDateOverLapped);
          return IsEndDateOverLapped;
       } catch (Exception ex)
      {
          log(7,"IQManagedCareSessionEJB-isEndDateOverLapped()-ex : " + ex.getMessage());
          throw ex;
      } 

      }



 /**
  *  method which checks the overlap of date ranges.
  * @param managedCareCargo containing criteria
  * @return boolean
  * @throws Exception
  */
  public boolean isDateOverLapped(InManagedCareCargo  managedCareCargo) throws Exception {

    try {


            InManagedCareCollection collection= new InManagedCareCollection();
  	    collection.setCargo(managedCareCargo);
            // The overlap rule is defined entirely by the findByOverlappingRecord query run with
            // the caller's cargo as criteria. Any returned row makes the result true.
            InManagedCareCargo[] cargoArray = (InManagedCareCargo[])collection.select(findByOverlappingRecord);
            if ((cargoArray!=null) && (cargoArray.length>0)) {

                return true ;
            }
            else {

                return false;
            }

        } catch (Exception e) {
            Debug.println("Exception in find by date range" + e );
            Debug.println("***** Exception occurred in deleteRecords() from Business Object*****", e);
            throw e;
        }

  }

}
