package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedNativePayCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcLifeInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAddnlDetlCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAnnuitiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMineralRightsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRealPropertyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResrcCharacteristicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedNativePayCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnusualPropertyValueCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;

/**
 * Reads resource detail records for MA eligibility. Each reader keys on an individual id and a
 * resource sequence number, or, for native payments, on a date window. Every reader follows the
 * same steps: log start, build and run a named select, wrap failures, log the elapsed time and add
 * it to MAEligibilityManager.maReaderTime.
 */
public class MAEgDataReader {


    /**
     * to get the DcUnusualPropertyValue given the individual identifier
     * and the resource sequence number
     * @param indvId
     * @param resourceSeqNum
     * @return DcUnusualPropertyValueCargo[]
     */
    public DcUnusualPropertyValueCargo[] getDcUnusualPropertyValueCargoForIndvIdAndSeqNum(
           long indvId, long resourceSeqNum) {
        EDBCLogger.debug("MAEgDataReader#getDcUnusualPropertyValueCargoForIndvIdAndSeqNum"
               + " STARTING for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum);
         // Wall-clock milliseconds are used, so a fast read can add 0 to the total.
         long startTime = System.currentTimeMillis();
        DcUnusualPropertyValueCargo dcUnusualPropertyValueCargo = null;
        DcUnusualPropertyValueCargo[] dcUnusualPropertyValueCargoArr = null;
       DcUnusualPropertyValueCollection dcUnusualPropertyValueCollection = null;
        try {
       	dcUnusualPropertyValueCargo = new DcUnusualPropertyValueCargo();
       	// Only the individual id and sequence number are set on a fresh cargo. These two values
       	// are what the select runs against.
       	dcUnusualPropertyValueCargo.setIndvId(indvId);
       	dcUnusualPropertyValueCargo.setSequenceNum(resourceSeqNum);
       	dcUnusualPropertyValueCollection = new DcUnusualPropertyValueCollection();
       	// The select size is set before the cargo and the select. All eight readers use 500, so a
       	// change here should be matched in the others.
       	dcUnusualPropertyValueCollection.setSelectSize(500);
       	dcUnusualPropertyValueCollection.setCargo(dcUnusualPropertyValueCargo);

       	// The same query name is used by every keyed reader. Each collection runs it for its own
       	// record type, and the result is cast to that type's cargo array.
       	dcUnusualPropertyValueCargoArr = (DcUnusualPropertyValueCargo[])
                       dcUnusualPropertyValueCollection.select("findByIndvIdAndSeqNumForMA");
        }
        catch (ApplicationException e) {
                  // The method declares no checked exceptions, so DataException must be unchecked.
                  // Both failure types reach the caller as a DataException with code 3, keeping
                  // the original exception as its cause.
                  throw new DataException(3,
                               "IncomeDataReader","getDcUnusualPropertyValueCargoForIndvIdAndSeqNum", "Some ApplicationException from coll.select(..)",e);
                   }
        catch (FrameworkException e) {
                  throw new DataException(3,
                                 "IncomeDataReader","getDcUnusualPropertyValueCargoForIndvIdAndSeqNum",
                                         "Some FrameworkException from coll.select(..)",e);
         }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcUnusualPropertyValueCargoForIndvIdAndSeqNum"
              + " END for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum
              + " time: " + totalTime);
        // The elapsed time goes into the shared static counter only when the select succeeds. A
        // thrown DataException skips the END log and this line, so failed reads add nothing.
        MAEligibilityManager.maReaderTime+=totalTime;
        return (dcUnusualPropertyValueCargoArr);
    }


    /**
     * to get the DcLifeInsurance(Life Insurance) given the individual identifier
     * and the resource sequence number
     * @param indvId
     * @param resourceSeqNum
     * @return DcLifeInsuranceCargo[]
     */
    public DcLifeInsuranceCargo[] getDcLifeInsuranceCargoForIndvIdAndSeqNum(
           long indvId, long resourceSeqNum) { 
        EDBCLogger.debug("MAEgDataReader#getDcLifeInsuranceCargoForIndvIdAndSeqNum"
               + " STARTING for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum);
         long startTime = System.currentTimeMillis();
        DcLifeInsuranceCargo dcLifeInsuranceCargo = null;
        DcLifeInsuranceCargo[] dcLifeInsuranceCargoArr = null;
       DcLifeInsuranceCollection dcLifeInsuranceCollection = null;
        try { 
       	dcLifeInsuranceCargo = new DcLifeInsuranceCargo();
       	// The id and sequence number are the only values set on the cargo before the select.
       	dcLifeInsuranceCargo.setIndvId(indvId);
       	dcLifeInsuranceCargo.setSequenceNum(resourceSeqNum);
       	dcLifeInsuranceCollection = new DcLifeInsuranceCollection();
       	dcLifeInsuranceCollection.setSelectSize(500);
       	dcLifeInsuranceCollection.setCargo(dcLifeInsuranceCargo);

       	// Same named query as the other keyed readers, cast to the life insurance cargo array.
       	dcLifeInsuranceCargoArr = (DcLifeInsuranceCargo[])
                       dcLifeInsuranceCollection.select("findByIndvIdAndSeqNumForMA");
        } 
        catch (ApplicationException e) {
                  throw new DataException(3,
                               "IncomeDataReader","getDcLifeInsuranceCargoForIndvIdAndSeqNum", "Some ApplicationException from coll.select(..)",e);
                   }
        catch (FrameworkException e) {
                  throw new DataException(3,
                                 "IncomeDataReader","getDcLifeInsuranceCargoForIndvIdAndSeqNum",
                                         "Some FrameworkException from coll.select(..)",e);
         } 
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcLifeInsuranceCargoForIndvIdAndSeqNum"
              + " END for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum
              + " time: " + totalTime);
        // Added to the shared total only after a successful select.
        MAEligibilityManager.maReaderTime+=totalTime;  
        return (dcLifeInsuranceCargoArr);
    }



    /**
     * to get the DcRealProperty(Real Property) given the individual identifier
     * and the resource sequence number
     * @param indvId
     * @param resourceSeqNum
     * @return DcRealPropertyCargo[]
     */
    public DcRealPropertyCargo[] getDcRealPropertyCargoForIndvIdAndSeqNum(
           long indvId, long resourceSeqNum) {
        EDBCLogger.debug("MAEgDataReader#getDcRealPropertyCargoForIndvIdAndSeqNum"
               + " STARTING for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum);
         long startTime = System.currentTimeMillis();
        DcRealPropertyCargo dcRealPropertyCargo = null;
        DcRealPropertyCargo[] dcRealPropertyCargoArr = null;
       DcRealPropertyCollection dcRealPropertyCollection = null;
        try {
       	dcRealPropertyCargo = new DcRealPropertyCargo();
       	// The id and sequence number are the only values set on the cargo before the select.
       	dcRealPropertyCargo.setIndvId(indvId);
       	dcRealPropertyCargo.setSequenceNum(resourceSeqNum);
       	dcRealPropertyCollection = new DcRealPropertyCollection();
       	dcRealPropertyCollection.setSelectSize(500);
       	dcRealPropertyCollection.setCargo(dcRealPropertyCargo);

       	// Same named query as the other keyed readers, cast to the real property cargo array.
       	dcRealPropertyCargoArr = (DcRealPropertyCargo[])
                       dcRealPropertyCollection.select("findByIndvIdAndSeqNumForMA");
        }
        catch (ApplicationException e) {
                  throw new DataException(3,
                               "IncomeDataReader","getDcRealPropertyCargoForIndvIdAndSeqNum", "Some ApplicationException from coll.select(..)",e);
                   }
        catch (FrameworkException e) {
                  throw new DataException(3,
                                 "IncomeDataReader","getDcRealPropertyCargoForIndvIdAndSeqNum",
                                         "Some FrameworkException from coll.select(..)",e);
         }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcRealPropertyCargoForIndvIdAndSeqNum"
              + " END for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum
              + " time: " + totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;
        return (dcRealPropertyCargoArr);
    }



    /**
     * to get the DcLiquidResources(Liquid Resources) given the individual identifier
     * and the resource sequence number
     * @param indvId
     * @param resourceSeqNum
     * @return DcLiquidResourcesCargo[]
     */
    public DcLiquidResourcesCargo[] getDcLiquidResourcesCargoForIndvIdAndSeqNum(
           long indvId, long resourceSeqNum) {
        EDBCLogger.debug("MAEgDataReader#getDcLiquidResourcesCargoForIndvIdAndSeqNum"
               + " STARTING for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum);
         long startTime = System.currentTimeMillis();
        DcLiquidResourcesCargo dcLiquidResourcesCargo = null;
        DcLiquidResourcesCargo[] dcLiquidResourcesCargoArr = null;
       DcLiquidResourcesCollection dcLiquidResourcesCollection = null;
        try {
       	dcLiquidResourcesCargo = new DcLiquidResourcesCargo();
       	// The id and sequence number are the only values set on the cargo before the select.
       	dcLiquidResourcesCargo.setIndvId(indvId);
       	dcLiquidResourcesCargo.setSequenceNum(resourceSeqNum);
       	dcLiquidResourcesCollection = new DcLiquidResourcesCollection();
       	dcLiquidResourcesCollection.setSelectSize(500);
       	dcLiquidResourcesCollection.setCargo(dcLiquidResourcesCargo);

       	// Same named query as the other keyed readers, cast to the liquid resources cargo array.
       	dcLiquidResourcesCargoArr = (DcLiquidResourcesCargo[])
                       dcLiquidResourcesCollection.select("findByIndvIdAndSeqNumForMA");
        }
        catch (ApplicationException e) {
                  throw new DataException(3,
                               "IncomeDataReader","getDcLiquidResourcesCargoForIndvIdAndSeqNum", "Some ApplicationException from coll.select(..)",e);
                   }
        catch (FrameworkException e) {
                  throw new DataException(3,
                                 "IncomeDataReader","getDcLiquidResourcesCargoForIndvIdAndSeqNum",
                                         "Some FrameworkException from coll.select(..)",e);
         }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcLiquidResourcesCargoForIndvIdAndSeqNum"
              + " END for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum
              + " time: " + totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;
        return (dcLiquidResourcesCargoArr);
    }

    /**
     * to get the DcLiquidResAddnlDetl(Liquid Resources Addnl Detl) given the individual identifier
     * and the resource sequence number
     * @param indvId
     * @param resourceSeqNum
     * @return DcLiquidResAddnlDetlCargo[]
     */
    public DcLiquidResAddnlDetlCargo[] getDcLiquidResAddnlDetlCargoForIndvIdAndSeqNum(
           long indvId, long resourceSeqNum) { 
        EDBCLogger.debug("MAEgDataReader#getDcLiquidResAddnlDetlCargoForIndvIdAndSeqNum"
               + " STARTING for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum);
         long startTime = System.currentTimeMillis();
        DcLiquidResAddnlDetlCargo dcLiquidResAddnlDetlCargo = null;            
        DcLiquidResAddnlDetlCargo[] dcLiquidResAddnlDetlCargoArr = null;
       DcLiquidResAddnlDetlCollection dcLiquidResAddnlDetlCollection = null;
        try { 
       	dcLiquidResAddnlDetlCargo = new DcLiquidResAddnlDetlCargo();
       	// The id and sequence number are the only values set on the cargo before the select.
       	dcLiquidResAddnlDetlCargo.setIndvId(indvId);
       	dcLiquidResAddnlDetlCargo.setSequenceNum(resourceSeqNum);
       	dcLiquidResAddnlDetlCollection = new DcLiquidResAddnlDetlCollection();
       	dcLiquidResAddnlDetlCollection.setSelectSize(500);
       	dcLiquidResAddnlDetlCollection.setCargo(dcLiquidResAddnlDetlCargo);

       	// Same named query as the other keyed readers, cast to the additional detail cargo array.
       	dcLiquidResAddnlDetlCargoArr = (DcLiquidResAddnlDetlCargo[])
                       dcLiquidResAddnlDetlCollection.select("findByIndvIdAndSeqNumForMA");
        } 
        catch (ApplicationException e) {
                  throw new DataException(3,
                               "IncomeDataReader","getDcLiquidResAddnlDetlCargoForIndvIdAndSeqNum", "Some ApplicationException from coll.select(..)",e);
                   }
        catch (FrameworkException e) {
                  throw new DataException(3,
                                 "IncomeDataReader","getDcLiquidResAddnlDetlCargoForIndvIdAndSeqNum",
                                         "Some FrameworkException from coll.select(..)",e);
         } 
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcLiquidResAddnlDetlCargoForIndvIdAndSeqNum"
              + " END for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum
              + " time: " + totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;  
        return (dcLiquidResAddnlDetlCargoArr);
    }


    /**
     * to get the DcLiquidResAnnuities(Liquid Resources Annuities) given the individual identifier
     * and the resource sequence number
     * @param indvId
     * @param resourceSeqNum
     * @return DcLiquidResAnnuitiesCargo[]
     */
    public DcLiquidResAnnuitiesCargo[] getDcLiquidResAnnuitiesCargoForIndvIdAndSeqNum(
           long indvId, long resourceSeqNum) {
        EDBCLogger.debug("MAEgDataReader#getDcLiquidResAnnuitiesCargoForIndvIdAndSeqNum"
               + " STARTING for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum);
         long startTime = System.currentTimeMillis();
        DcLiquidResAnnuitiesCargo dcLiquidResAnnuitiesCargo = null;
        DcLiquidResAnnuitiesCargo[] dcLiquidResAnnuitiesCargoArr = null;
       DcLiquidResAnnuitiesCollection dcLiquidResAnnuitiesCollection = null;
        try {
       	dcLiquidResAnnuitiesCargo = new DcLiquidResAnnuitiesCargo();
       	// The id and sequence number are the only values set on the cargo before the select.
       	dcLiquidResAnnuitiesCargo.setIndvId(indvId);
       	dcLiquidResAnnuitiesCargo.setSequenceNum(resourceSeqNum);
       	dcLiquidResAnnuitiesCollection = new DcLiquidResAnnuitiesCollection();
       	dcLiquidResAnnuitiesCollection.setSelectSize(500);
       	dcLiquidResAnnuitiesCollection.setCargo(dcLiquidResAnnuitiesCargo);

       	// Same named query as the other keyed readers, cast to the annuities cargo array.
       	dcLiquidResAnnuitiesCargoArr = (DcLiquidResAnnuitiesCargo[])
                       dcLiquidResAnnuitiesCollection.select("findByIndvIdAndSeqNumForMA");
        }
        catch (ApplicationException e) {
                  throw new DataException(3,
                               "IncomeDataReader","getDcLiquidResAnnuitiesCargoForIndvIdAndSeqNum", "Some ApplicationException from coll.select(..)",e);
                   }
        catch (FrameworkException e) {
                  throw new DataException(3,
                                 "IncomeDataReader","getDcLiquidResAnnuitiesCargoForIndvIdAndSeqNum",
                                         "Some FrameworkException from coll.select(..)",e);
         }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcLiquidResAnnuitiesCargoForIndvIdAndSeqNum"
              + " END for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum
              + " time: " + totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;
        return (dcLiquidResAnnuitiesCargoArr);
    }


    /**
     * to get the DcResrcCharacteristics(Resource Characteristics) given the individual identifier
     * and the resource sequence number
     * @param indvId
     * @param resourceSeqNum
     * @return DcResrcCharacteristicsCargo[]
     */
    public DcResrcCharacteristicsCargo[] getDcResrcCharacteristicsCargoForIndvIdAndSeqNum(
           long indvId, long resourceSeqNum) { 
        EDBCLogger.debug("MAEgDataReader#getDcResrcCharacteristicsCargoForIndvIdAndSeqNum"
               + " STARTING for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum);
         long startTime = System.currentTimeMillis();
        DcResrcCharacteristicsCargo dcResrcCharacteristicsCargo = null;
        DcResrcCharacteristicsCargo[] dcResrcCharacteristicsCargoArr = null;
       DcResrcCharacteristicsCollection dcResrcCharacteristicsCollection = null;
        try { 
       	dcResrcCharacteristicsCargo = new DcResrcCharacteristicsCargo();
       	// The id and sequence number are the only values set on the cargo before the select.
       	dcResrcCharacteristicsCargo.setIndvId(indvId);
       	dcResrcCharacteristicsCargo.setSequenceNum(resourceSeqNum);
       	dcResrcCharacteristicsCollection = new DcResrcCharacteristicsCollection();
       	dcResrcCharacteristicsCollection.setSelectSize(500);
       	dcResrcCharacteristicsCollection.setCargo(dcResrcCharacteristicsCargo);

       	// Same named query as the other keyed readers, cast to the resource characteristics cargo
       	// array.
       	dcResrcCharacteristicsCargoArr = (DcResrcCharacteristicsCargo[])
                       dcResrcCharacteristicsCollection.select("findByIndvIdAndSeqNumForMA");
        } 
        catch (ApplicationException e) {
                  throw new DataException(3,
                               "IncomeDataReader","getDcResrcCharacteristicsCargoForIndvIdAndSeqNum", "Some ApplicationException from coll.select(..)",e);
                   }
        catch (FrameworkException e) {
                  throw new DataException(3,
                                 "IncomeDataReader","getDcResrcCharacteristicsCargoForIndvIdAndSeqNum",
                                         "Some FrameworkException from coll.select(..)",e);
         } 
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcResrcCharacteristicsCargoForIndvIdAndSeqNum"
              + " END for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum
              + " time: " + totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;  
        return (dcResrcCharacteristicsCargoArr);
    }

    /**
     * to get the DcMineralRights(Mineral Rights) given the individual identifier
     * and the resource sequence number
     * @param indvId
     * @param resourceSeqNum
     * @return DcMineralRightsCargo[]
     */
    public DcMineralRightsCargo[] getDcMineralRightsCargoForIndvIdAndSeqNum(
           long indvId, long resourceSeqNum) {
        EDBCLogger.debug("MAEgDataReader#getDcMineralRightsCargoForIndvIdAndSeqNum"
               + " STARTING for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum);
         long startTime = System.currentTimeMillis();
        DcMineralRightsCargo dcMineralRightsCargo = null;
        DcMineralRightsCargo[] dcMineralRightsCargoArr = null;
       DcMineralRightsCollection dcMineralRightsCollection = null;
        try {
       	dcMineralRightsCargo = new DcMineralRightsCargo();
       	// The id and sequence number are the only values set on the cargo before the select.
       	dcMineralRightsCargo.setIndvId(indvId);
       	dcMineralRightsCargo.setSequenceNum(resourceSeqNum);
       	dcMineralRightsCollection = new DcMineralRightsCollection();
       	dcMineralRightsCollection.setSelectSize(500);
       	dcMineralRightsCollection.setCargo(dcMineralRightsCargo);

       	// Same named query as the other keyed readers, cast to the mineral rights cargo array.
       	dcMineralRightsCargoArr = (DcMineralRightsCargo[])
                       dcMineralRightsCollection.select("findByIndvIdAndSeqNumForMA");
        }
        catch (ApplicationException e) {
                  throw new DataException(3,
                               "IncomeDataReader","getDcMineralRightsCargoForIndvIdAndSeqNum", "Some ApplicationException from coll.select(..)",e);
                   }
        catch (FrameworkException e) {
                  throw new DataException(3,
                                 "IncomeDataReader","getDcMineralRightsCargoForIndvIdAndSeqNum",
                                         "Some FrameworkException from coll.select(..)",e);
         }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcMineralRightsCargoForIndvIdAndSeqNum"
              + " END for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum
              + " time: " + totalTime);
         MAEligibilityManager.maReaderTime+=totalTime;
        return (dcMineralRightsCargoArr);
    }

 


   /**
     * to get the native payment records for an individual and sequence number,
     * from the first day of the year before edm up to the last day of edm's year
     * @param indvId
     * @param seqNum
     * @param edm
     * @return DcUnearnedNativePayCargo[]
     */
    public DcUnearnedNativePayCargo[] getDcUnearnedNativePayCargoForNative(long indvId,
                    long seqNum, Timestamp edm) {
    	EDBCLogger.debug("MAEgDataReader#getDcUnearnedNativePayCargo STARTING for Indv Id : " + indvId
          + " Sequence Num : " + seqNum + " and Previous Payment Begin date " + edm);
        long startTime = System.currentTimeMillis();
        DcUnearnedNativePayCargo[] dcUnearnedNativePayCargoArr = null;
        DcUnearnedNativePayCollection dcUnearnedNativePayCollection = null;
        try {
        		   // The window end is the last day of edm's own year, not the last day of edm's
        		   // month.
        		   Timestamp lastDayCurrYr =  DateComparisons.getLastDayOfYear(edm);
        		   // The window start is one year back from edm, moved to the first day of that
        		   // year. For an edm in month 7, the window runs from the first day of the prior
        		   // year to the last day of edm's year, 24 whole months. Any edm month gives the
        		   // same span.
        		   Timestamp prevYearDt    =  DateComparisons.addYears(edm, -1);
        		   Timestamp firstDayOfPrevYr =  DateComparisons.getFirstDayOfYear(prevYearDt);
        		   // The month comes from edm itself, not from either window boundary.
        		   int currEligMonth  =  DateComparisons.getMM(edm);
        		   // month as two digits
        		   String monthInString = null;
        		   // Months below ten get a leading zero so the month is always two characters for
        		   // 1 to 12. For example, 3 becomes "03" and 11 stays "11".
        		   if(currEligMonth <=9)
        			 monthInString="0"+currEligMonth;
        		   else
          		     monthInString=""+currEligMonth;

       		
           // The query receives these values in array order: last day of edm's year, first day of
           // the prior year, sequence number, individual id, then the two-character month.
           // Reordering the array changes which value each placeholder gets without any compile
           // error.
           Object[] params = {lastDayCurrYr, 
             		firstDayOfPrevYr,
             		seqNum,
             		indvId,monthInString};

        	// No cargo is set on this collection. Both keys travel in the params array instead,
        	// unlike the other readers, which key their select through a cargo.
        	dcUnearnedNativePayCollection = new DcUnearnedNativePayCollection(); 
            dcUnearnedNativePayCargoArr = (DcUnearnedNativePayCargo[])
                     dcUnearnedNativePayCollection.select("fetchNativePaymentRecordsForMA",params);
        }
        catch (ApplicationException e) {
        	  // As in the keyed readers, both failure types become an unchecked DataException with
        	  // code 3, and the elapsed time is not recorded.
        	  throw new DataException(3,
        			          "IncomeDataReader","getDcUnearnedNativePayCargo", 
        			          "Some ApplicationException from coll.select(..)",e);
            }
        catch (FrameworkException e) {
        	  throw new DataException(3,
        			          "IncomeDataReader","getDcUnearnedNativePayCargo",
                              "Some FrameworkException from coll.select(..)",e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcUnearnedNativePayCargo"
               + " END for Indv Id : " + indvId + " Sequence Num : " + seqNum
               + " and Previous Payment Begin date " + edm +" time: " + totalTime);
        // Added to the shared total only after a successful select.
        MAEligibilityManager.maReaderTime+=totalTime;
    	return (dcUnearnedNativePayCargoArr);

     }


}
