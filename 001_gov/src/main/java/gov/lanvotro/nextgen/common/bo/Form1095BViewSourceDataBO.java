/*
 * Fetches 1095-B source data for one source individual and one applicable year. The view data is
 * filtered by the query itself, and errors there are only logged. The staging data is queried by
 * individual alone, then trimmed in memory to rows whose coverage span covers the year, and errors
 * there are rethrown.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bStagingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VViewSourceData1095bCargo;
import gov.lanvotro.nextgen.common.collection.custom.In1095bStagingCollection;
import gov.lanvotro.nextgen.common.collection.custom.VViewSourceData1095bCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

public class Form1095BViewSourceDataBO extends AbstractBO
{
   public Form1095BViewSourceDataBO()
   {
      super();
   }
   
   public VViewSourceData1095bCollection getConsolidateSourceData(VViewSourceData1095bCargo sourceData1095bCargo, Map paramsMap) throws Exception
   {
      
      VViewSourceData1095bCollection viewSourceData1095bResultCollection = new VViewSourceData1095bCollection();
      VViewSourceData1095bCollection viewSourceData1095bCollection = new VViewSourceData1095bCollection();
      VViewSourceData1095bCargo[] caseFilterResults = null;
      
      try
      {
         VViewSourceData1095bCargo caseCargo = new VViewSourceData1095bCargo();
         caseCargo.setApplicableYear(sourceData1095bCargo.getApplicableYear());
         caseCargo.setSourceIndvId(sourceData1095bCargo.getSourceIndvId());
         viewSourceData1095bCollection.setCargo(caseCargo);
         // The named select matches on both the year and the individual id set on the filter cargo
         // just above.
         caseFilterResults = (VViewSourceData1095bCargo[])viewSourceData1095bCollection.select("findBySourceIndvIdAndApplicableYear");
         viewSourceData1095bResultCollection.setResults(caseFilterResults);
         if(caseFilterResults ==null)
         {
            return viewSourceData1095bResultCollection;
         }
      }
      catch (Exception e)
      {
         // An exception here is logged and swallowed, so the caller gets a collection with
         // whatever results were set before the failure.
         Debug.println("Exception in Form1095BViewSourceDataBO.getConsolidateSourceData() " + e.getMessage(), e);
      }
      return viewSourceData1095bResultCollection;
   }

   public In1095bStagingCollection getAllSourceData(In1095bStagingCargo sourceData1095bCargo, Map paramsMap) throws GenericRunTimeException
   {
      try
      {
         long indvId = sourceData1095bCargo.getSourceIndividualId();
         In1095bStagingCollection in1095bStagingCollection = getCollectionForSearch(indvId);
         // This query filters only by individual id, so every coverage row for the person comes
         // back and the year is applied afterwards.
         In1095bStagingCargo [] caseFilterResults = (In1095bStagingCargo[])in1095bStagingCollection.select("getBySourceIndivId");
         return filterResultsForYear(caseFilterResults,sourceData1095bCargo.getApplicableYear());
      }
      catch(Exception e)
      {
          // Any failure, including one from the select or the year filter, reaches the caller as a
          // GenericRunTimeException wrapping the original cause.
          throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   private In1095bStagingCollection getCollectionForSearch(long indvId)
   {
      In1095bStagingCargo caseCargo = new In1095bStagingCargo();
      caseCargo.setSourceIndividualId(indvId);
      In1095bStagingCollection in1095bStagingCollection = new In1095bStagingCollection();
      in1095bStagingCollection.setCargo(caseCargo);
      return in1095bStagingCollection;
   }

   private In1095bStagingCollection filterResultsForYear(In1095bStagingCargo[] caseFilterResults,long year)
   {
      In1095bStagingCollection in1095bStagingResultCollection = new In1095bStagingCollection();
      for (In1095bStagingCargo cargo : caseFilterResults)
      {
         if (matchesYear(cargo.getCoveredFromDate(),cargo.getCoveredToDate(),year))
         {
            in1095bStagingResultCollection.add(cargo);
         }
      }
      return in1095bStagingResultCollection;
   }
   /**
    * Both ends of the range are compared by calendar year and are inclusive. For example, coverage
    * from 2019 to 2021 matches 2020 and 2021 but not 2022.
    */
   private boolean matchesYear(Timestamp start,Timestamp end,long year)
   {
      int startYear = getYear(start);
      // A missing end date is treated as ongoing coverage, so a start in 2019 matches 2019 and
      // every later year.
      if(end==null)
      {
         return startYear <= year;
      }
      int endYear = getYear(end);
      return startYear <= year && year <= endYear;
   }
   private int getYear(Timestamp timestamp)
   {
      // The year is read in the default time zone, so a timestamp close to midnight on New Year's
      // can fall in a different year than its UTC value.
      Calendar cal = Calendar.getInstance();
      cal.setTime(timestamp);
      return cal.get(Calendar.YEAR);

   }
}
