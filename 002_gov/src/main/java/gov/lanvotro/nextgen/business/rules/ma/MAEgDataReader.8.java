package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcBurialResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLifeInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAddnlDetlCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLivestockCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMineralRightsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRealPropertyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResrcCharacteristicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTrustCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnusualPropertyValueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcVehiclesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;

/**
 * Reads the MA resource and benefit rows used by eligibility. Each method builds a collection,
 * runs one named select, and adds the elapsed time to MAEligibilityManager.maReaderTime. A lookup
 * that fails throws before that step, so its time is never added to the total.
 */
public class MAEgDataReader {

	 	/**
	 	 * Appears only in the debug messages of the two liquid-resource lookups. No method here
	 	 * assigns it, so it keeps its initial value.
	 	 */
	 	private long caseNum = 0;
	 		 
	 	/**
	 	 * Looks up the additional-detail rows for one liquid resource, keyed by that resource's
	 	 * individual id and sequence number. Returns whatever array the select yields.
	 	 */
	 	public  DcLiquidResAddnlDetlCargo[] populateLiquidResourceAddnDetails(
				DcLiquidResourcesCargo dcLiquidResourcesCargo) {
            EDBCLogger.debug("Entering MAEgDataReader#populateLiquidResourceAddnDetails for case No : " + caseNum);
			long startTime = System.currentTimeMillis();
			DcLiquidResAddnlDetlCollection dcLiquidResAddnlDetlCollection = null;
			DcLiquidResAddnlDetlCargo[] dcLiquidResAddnlDetlCargoArr = null;
			DcLiquidResAddnlDetlCargo dcLiquidResAddnlDetlCargo = null;

			try {
				dcLiquidResAddnlDetlCargo = new DcLiquidResAddnlDetlCargo();
				// Populate the cargo with non null data values defining the criteria.
				dcLiquidResAddnlDetlCargo.setIndvId(dcLiquidResourcesCargo
						.getIndvId());
				dcLiquidResAddnlDetlCargo.setSequenceNum(dcLiquidResourcesCargo
						.getSequenceNum());
				dcLiquidResAddnlDetlCollection = new DcLiquidResAddnlDetlCollection();
				dcLiquidResAddnlDetlCollection.setCargo(dcLiquidResAddnlDetlCargo);
                // Every list lookup here sets a select size of 500. The MCI benefits and
                // joint-ownership lookups leave the collection's default.
                dcLiquidResAddnlDetlCollection.setSelectSize(500);
				dcLiquidResAddnlDetlCargoArr = 
					(DcLiquidResAddnlDetlCargo[]) dcLiquidResAddnlDetlCollection
						.select("findByPartialPrimaryKeyMA");

			} catch (Exception e) {
				// This method and the other two without a throws clause still throw DataException,
				// so DataException must be unchecked and callers are not forced to catch it. A
				// null dcLiquidResourcesCargo fails inside the try, so it surfaces as this
				// DataException rather than a bare NullPointerException.
				throw new gov.lanvotro.nextgen.common.exception.DataException(3, "MAEgDataReader",
						"getDcLiquidResourceAddnDetlCargo",
						"Some java.lang.Exception from coll.select(..)", e);
			}

            long endTime = System.currentTimeMillis();
            long totalTime = endTime-startTime;
            EDBCLogger.debug("Exiting MAEgDataReader#populateLiquidResourceAddnDetails for case No : " + caseNum + " TIME" + totalTime );
            // Adds to a running total shared through MAEligibilityManager rather than to a
            // per-call value. For example, a start of 1000 ms and an end of 1045 ms adds 45.
            MAEligibilityManager.maReaderTime+= totalTime;
			return dcLiquidResAddnlDetlCargoArr;
		}
	 	
	 	/**
	 	 * Uses the same individual id and sequence-number key as
	 	 * populateLiquidResourceAddnDetails, with the findByIndvIdSeqNum query. A null argument is
	 	 * wrapped into a DataException in the same way.
	 	 */
	 	public  DcResrcCharacteristicsCargo[] populateResrcCharacteristics(DcLiquidResourcesCargo dcLiquidResourcesCargo) {
            EDBCLogger.debug("ntering MAEgDataReader#populateResrcCharacteristics for case No : " + caseNum );
			long startTime = System.currentTimeMillis();
			DcResrcCharacteristicsCollection dcResrcCharacteristicsCollection = null;
			DcResrcCharacteristicsCargo[] dcResrcCharacteristicsCargoArr = null;
			DcResrcCharacteristicsCargo dcResrcCharacteristicsCargo = null;

			try {
				dcResrcCharacteristicsCollection = new DcResrcCharacteristicsCollection();
				dcResrcCharacteristicsCargo = new DcResrcCharacteristicsCargo();		
				dcResrcCharacteristicsCargo.setIndvId(dcLiquidResourcesCargo.getIndvId());
				dcResrcCharacteristicsCargo.setSequenceNum(dcLiquidResourcesCargo.getSequenceNum());
				dcResrcCharacteristicsCollection.setCargo(dcResrcCharacteristicsCargo);
				dcResrcCharacteristicsCollection.setSelectSize(500);
				dcResrcCharacteristicsCargoArr = 
					(DcResrcCharacteristicsCargo[]) dcResrcCharacteristicsCollection
						.select("findByIndvIdSeqNum");

			} catch (Exception e) {
				throw new gov.lanvotro.nextgen.common.exception.DataException(3, "MAEgDataReader",
						"getRescCharacteristicsCargo",
						"Some java.lang.Exception from coll.select(..)", e);
			}
            long endTime = System.currentTimeMillis();
            long totalTime = endTime-startTime;
            EDBCLogger.debug("ntering MAEgDataReader#populateResrcCharacteristics for case No : " + caseNum + " TIME:" + totalTime);
            MAEligibilityManager.maReaderTime+= totalTime;
			return dcResrcCharacteristicsCargoArr;
		}
	 	
	    
	    public DcVehiclesCargo[] getDcVehiclesCargo(String indivIds,Timestamp edm) throws DataException {
            EDBCLogger.debug("MAEgDataReader#getDcVehiclesCargo START");
            long startTime = System.currentTimeMillis();
	      
	      DcVehiclesCollection dcVehiclesCollection  = null;
	      DcVehiclesCargo[] dcVehiclesCargos  = null;
	
	        try {
               // The second value is derived from edm by DateComparisons before the select runs.
               // The order of the two values must match what the named query expects. A failure in
               // that derivation is also wrapped as a DataException.
               Object[] paramLst = new Object[]{indivIds, DateComparisons.getLastDayOfDate(edm)};
	             dcVehiclesCollection = new DcVehiclesCollection();
                 dcVehiclesCollection.setSelectSize(500);
                 dcVehiclesCargos = (DcVehiclesCargo[])dcVehiclesCollection
	                                    .select("findByCaseIndvForMA",paramLst);
	        }
	        catch(Exception e)
	        {
	          throw new gov.lanvotro.nextgen.common.exception.DataException(3,"MAEgDataReader","getDcVehiclesCargo","Some java.lang.Exception from coll.select(..)",e);
	        }

            long endTime = System.currentTimeMillis();
            long totalTime = endTime-startTime;
            EDBCLogger.debug("MAEgDataReader#getDcVehiclesCargo END TIME"+totalTime);
            MAEligibilityManager.maReaderTime+= totalTime;
	 	     return dcVehiclesCargos;
	     }
	    
	    public DcRealPropertyCargo[] getDcRealPropertyCargo(String indivIds,Timestamp edm) throws DataException {
           EDBCLogger.debug("MAEgDataReader#getDcRealPropertyCargo START for personID  : " +  indivIds);
           long startTime = System.currentTimeMillis();       
           DcRealPropertyCollection dcRealPropertyCollection  = null;
           DcRealPropertyCargo[] dcRealPropertyCargos  = null;
    
            try {
	             Object[] paramLst = new Object[]{indivIds,DateComparisons.getLastDayOfDate(edm)};
                 dcRealPropertyCollection = new DcRealPropertyCollection();
                 dcRealPropertyCollection.setSelectSize(500);
                 dcRealPropertyCargos = (DcRealPropertyCargo[]) dcRealPropertyCollection
	                                    .select("findByCaseIndvForMA",paramLst);
	        }
	        catch(Exception e)
	        {
	          throw new gov.lanvotro.nextgen.common.exception.DataException(3,"MAEgDataReader","getDcRealPropertyCargo","Some java.lang.Exception from coll.select(..)",e);
	        }
            long endTime = System.currentTimeMillis();       
            long totalTime = endTime-startTime;
            EDBCLogger.debug("MAEgDataReader#getDcRealPropertyCargo END for personID  : " +  indivIds + "TIME :" + totalTime);
            MAEligibilityManager.maReaderTime+= totalTime;
	 	    return dcRealPropertyCargos;
	     }
	    
	    /**
	     * Finds benefits on other cases for one individual by query-by-example on the cargo. The
	     * caseNum parameter shadows the field of the same name, so the logs and the criterion use
	     * the argument.
	     */
	    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualDetails(long indvId,long caseNum, Timestamp edm)  {
           EDBCLogger.debug("MAEgDataReader#getCvEdMciEdgIndividualDetails START for Case No : " + caseNum + " Indv Id : " + indvId + " and Edm : " + edm);
           long startTime = System.currentTimeMillis();
    
	        CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo=null;
	        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargoArr = null;
	        CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection=null;
    
	        try {
	             cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
	             cvEdMciEdgIndividualCargo.setIndvId(indvId);
                 cvEdMciEdgIndividualCargo.setCaseNum(caseNum);
                 // edm is passed through unchanged as the begin-date criterion. The list lookups
                 // instead pass the result of DateComparisons.getLastDayOfDate(edm).
                 cvEdMciEdgIndividualCargo.setEligEffBeginDt(edm);
	             cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();            
	             cvEdMciEdgIndividualCollection.setCargo(cvEdMciEdgIndividualCargo);
	             cvEdMciEdgIndividualCargoArr = (CvEdMciEdgIndividualCargo[])cvEdMciEdgIndividualCollection
	            					.select("findOtherCaseBenefitsForIndivIdForMA");
	             // Drops only the local reference. The returned array is held in its own variable
	             // and is unaffected.
	             cvEdMciEdgIndividualCollection = null;
	      
	        } catch (ApplicationException e) {
	          throw new gov.lanvotro.nextgen.common.exception.DataException(3,"MAEgDataReader","getCvEdMciEdgIndividualDetails : Error updating records from CvEdMciEdgIndividualCargo",e.getMessage(),e);
	        } catch (FrameworkException e) {
	          throw new gov.lanvotro.nextgen.common.exception.DataException(3,"MAEgDataReader","getCvEdMciEdgIndividualDetails : Error updating records from CvEdMciEdgIndividualCargo",e.getMessage(),e);
	        }  
	        finally {
	        	// Runs on both the normal path and the throwing path.
	        	cvEdMciEdgIndividualCollection = null;
	        }
            long endTime = System.currentTimeMillis();       
            long totalTime = endTime-startTime;
            EDBCLogger.debug("MAEgDataReader#getCvEdMciEdgIndividualDetails END for Case No : " + caseNum + " Indv Id : " + indvId + " and Edm : " + edm + " TIME:" + totalTime);
            MAEligibilityManager.maReaderTime+= totalTime;
            return cvEdMciEdgIndividualCargoArr;
	 	     
     }
	    
	    /**
	     * @param	String indivIds
	     * @param  Timestamp edm
	     * @throws DataException
	     * @return 	DcTrustCargo[]
	     */
	    public DcTrustCargo[] getDcTrustCargo(String indivIds, Timestamp edm) throws DataException {
           EDBCLogger.debug("Entering MAEgDataReader#getDcTrustCargo ");
           long startTime = System.currentTimeMillis();
           DcTrustCollection dcTrustCollection = null;
           DcTrustCargo[] dcTrustCargoArr = null;
	       try {
                // Same shape as the vehicle and real-property lookups: the id string plus the date
                // derived from edm, run with findByCaseIndvForMA.
                Object[] parmsLst = new Object[]{indivIds,DateComparisons.getLastDayOfDate(edm)};
	            dcTrustCollection = new DcTrustCollection();
                dcTrustCollection.setSelectSize(500);
                dcTrustCargoArr = (DcTrustCargo[])dcTrustCollection.
	                    select("findByCaseIndvForMA",parmsLst);  
	       }
	       catch(Exception e)
	       {
	          throw new gov.lanvotro.nextgen.common.exception.DataException(3, "MAEgDataReader", "getDcTrustCargo",
	          "Some java.lang.Exception from coll.select(..)",e);
	        }

           long endTime = System.currentTimeMillis();
           long totalTime = endTime-startTime;
           EDBCLogger.debug("Exiting MAEgDataReader#getDcTrustCargo TIME:" + totalTime);
           MAEligibilityManager.maReaderTime+= totalTime;
           return  dcTrustCargoArr;
	     }
	    
	    
	    /**
	     * @param	String indivIds
	     * @param   Timestamp edm
	     * @throws DataException
	     * @return 	DcLifeInsuranceCargo[]
	     */
	    public DcLifeInsuranceCargo[] getDcLifeInsuranceCargo(String indivIds, Timestamp edm) throws DataException {
           EDBCLogger.debug("MAEgDataReader#getDcLifeInsuranceCargo START for person id  : " + indivIds + " and Edm : " + edm);
           long startTime = System.currentTimeMillis();
           DcLifeInsuranceCargo dcLifeInsuranceCargo = null;
	       DcLifeInsuranceCollection dcLifeInsuranceCollection = null;
	       DcLifeInsuranceCargo[] dcLifeInsuranceCargoArr = null;
	       try {
	           Object[] paramLst = new Object[]{indivIds,DateComparisons.getLastDayOfDate(edm)};
	           dcLifeInsuranceCollection = new DcLifeInsuranceCollection();
               dcLifeInsuranceCollection.setSelectSize(500);
               dcLifeInsuranceCargoArr = (DcLifeInsuranceCargo[])dcLifeInsuranceCollection.
	                    select("findByCaseIndvForMA",paramLst);
	       }
	       catch(Exception e)
	       {
	           throw new gov.lanvotro.nextgen.common.exception.DataException(3, "MAEgDataReader", "getDcLifeInsuranceCargo",
	           "Some java.lang.Exception from coll.select(..)",e);
	       }
           long endTime = System.currentTimeMillis();       
           long totalTime = endTime-startTime;
           EDBCLogger.debug("MAEgDataReader#getDcLifeInsuranceCargo END for person id  : " + indivIds + " and Edm : " + edm + " TIME:" + totalTime);
           MAEligibilityManager.maReaderTime+= totalTime;
           return  dcLifeInsuranceCargoArr;
	     }
	    
	    
	    /**
	     * @param	String indvIds
	     * @param  Timestamp edm
	     * @throws DataException
	     * @return 	DcBurialResourcesCargo[]
	     */
	    public  DcBurialResourcesCargo[] getDcBurialResourcesCargo(String indvIds, Timestamp edm) throws DataException {
           EDBCLogger.debug("MAEgDataReader#getDcBurialResourcesCargo START for person id  : " + " and Edm : " + edm);
           long startTime = System.currentTimeMillis();
           DcBurialResourcesCollection dcBurialResourcesCollection = null;
           DcBurialResourcesCargo[] dcBurialResourcesCargoArr = null;
	       try {
                Object[] paramLst = new Object[]{indvIds,DateComparisons.getLastDayOfDate(edm)};
                dcBurialResourcesCollection = new DcBurialResourcesCollection();
                dcBurialResourcesCollection.setSelectSize(500);
                // This lookup runs findByCaseIndvMA. The other per-person resource lookups run
                // findByCaseIndvForMA, so the two query names are not interchangeable here.
                dcBurialResourcesCargoArr = (DcBurialResourcesCargo[]) dcBurialResourcesCollection
	                   					.select("findByCaseIndvMA",paramLst);
	       }
	       catch(Exception e)
	       {
	          throw new gov.lanvotro.nextgen.common.exception.DataException(3, "MAEgDataReader", "getDcBurialResourcesCargo",
	          "Some java.lang.Exception from coll.select(..)",e);
	      	}
           long endTime = System.currentTimeMillis();       
           long totalTime = endTime-startTime;
           EDBCLogger.debug("MAEgDataReader#getDcBurialResourcesCargo END for person id  : " + " and Edm : " + edm + " TIME" + totalTime);
           MAEligibilityManager.maReaderTime+= totalTime;
           return  dcBurialResourcesCargoArr; 
	     
     }
	    
	    /**
	     * @param	String IndivIds
	     * @throws DataException
	     * @return 	DcLivestockCargo[]
	     */
	    public DcLivestockCargo[] getDcLiveStockCargo(String IndivIds, Timestamp edm) throws DataException {
           EDBCLogger.debug("MAEgDataReader#getDcLiveStockCargo START for person id  : " + IndivIds + " and Edm : " + edm );
           long startTime = System.currentTimeMillis();         
           DcLivestockCollection dcLivestockCollection = null;
	       DcLivestockCargo[] dcLivestockCargoArr = null;
                 
	       try {
	           // The DataException raised here names the class as "MaEgDataReader" and the method
	           // as "getDcLivestockCargo". Those strings differ from this method's own name, so
	           // searches on them should allow for that.
	           Object[] paramsLst = new Object[]{IndivIds, DateComparisons.getLastDayOfDate(edm)};
                dcLivestockCollection = new DcLivestockCollection();
                dcLivestockCollection.setSelectSize(500);
                dcLivestockCargoArr = (DcLivestockCargo[])dcLivestockCollection
	               							.select("findByCaseIndvForMA",paramsLst); 
	       }
	       catch(Exception e)
	       {  
           throw new gov.lanvotro.nextgen.common.exception.DataException(3, "MaEgDataReader", "getDcLivestockCargo",
	           									"Some java.lang.Exception from coll.select(..)",e);
	      	}
            
           long endTime = System.currentTimeMillis();
           long totalTime = endTime-startTime;
           EDBCLogger.debug("MAEgDataReader#getDcLiveStockCargo END for person id  : " + IndivIds + " and Edm : " + edm + " TIME" + totalTime);
           MAEligibilityManager.maReaderTime+= totalTime;
           return  dcLivestockCargoArr; 
	     
         }
	    
        /***
         * @param String indvIds
         * @param  Timestamp edm
         * @return Mineral Resources Cargo
         * @throws DataException
         */
        public DcMineralRightsCargo[] getDcMineralResourcesCargo(String indvIds, Timestamp edm) throws DataException {
           EDBCLogger.debug("MAEgDataReader#getDcLiquidResourcesCargo START for indv Id : " + indvIds + " Edm : " + edm);
           long startTime = System.currentTimeMillis();      
           DcMineralRightsCollection dcMineralResourcesCollection = null;
	       DcMineralRightsCargo[] dcMineralResourcesCargoArr = null;
	       
	       try {
	            Object[] paramsLst = new Object[]{indvIds,DateComparisons.getLastDayOfDate(edm)};
        	    dcMineralResourcesCollection =  new DcMineralRightsCollection();
                dcMineralResourcesCollection.setSelectSize(500);
                dcMineralResourcesCargoArr = (DcMineralRightsCargo[])dcMineralResourcesCollection
	           								.select("findByCaseIndvForMA",paramsLst);
	       
	       } catch (Exception e)
	       {
	           // The DataException identifiers here also differ in case and name from the debug
	           // messages of this method, which refer to getDcLiquidResourcesCargo.
	           throw new gov.lanvotro.nextgen.common.exception.DataException(3, "MaEgDataReader", "getDcMineralResourcesCargo",
	           "Some java.lang.Exception from coll.select(..)",e);
	       }
           long endTime = System.currentTimeMillis();       
           long totalTime = endTime-startTime;
           EDBCLogger.debug("MAEgDataReader#getDcLiquidResourcesCargo END for indv Id : " + indvIds + " Edm : " + edm + " TIME:" + totalTime);
           MAEligibilityManager.maReaderTime+= totalTime;
           return dcMineralResourcesCargoArr;
	     }
	    
	    
        /***
         * @param String indvIds
         * @param  Timestamp edm
         * @return DcUnusualPropertyValueCargo[]
         * @throws DataException
         */
	    public DcUnusualPropertyValueCargo[] getUnusualPropertyValueResourceData(String indvIds, Timestamp edm) throws DataException {
           EDBCLogger.debug("MAEgDataReader#getUnusualPropertyValueResourceData START for indv Id : " + indvIds + " Edm : " + edm);
           long startTime = System.currentTimeMillis();
           // The collection is created before the try. A failure in its constructor propagates
           // unwrapped, while a failure in the date derivation or the select is wrapped.
           DcUnusualPropertyValueCollection dcUnusualPropertyValueColl = new DcUnusualPropertyValueCollection();
           DcUnusualPropertyValueCargo[] dcUnusualPropertyValueCargoArr = null;
	      
	       try {
	           Object[] paramLst = new Object[]{indvIds,DateComparisons.getLastDayOfDate(edm)};
               dcUnusualPropertyValueColl.setSelectSize(500);
               dcUnusualPropertyValueCargoArr = (DcUnusualPropertyValueCargo[]) dcUnusualPropertyValueColl
		   					  .select("findByCaseIndvForMA", paramLst);
	       }
	       catch(Exception e)
	       {
	       	    throw new gov.lanvotro.nextgen.common.exception.DataException(3,"MaEgDataReader","getUnusualPropertyValueResourceData",
                        "Some java.lang.Exception from coll.select(..)",e);
	       }
           long endTime = System.currentTimeMillis();
           long totalTime = endTime-startTime;
           EDBCLogger.debug("MAEgDataReader#getUnusualPropertyValueResourceData END for indv Id : " + indvIds + " Edm : " + edm + " TIME:" + totalTime);
           MAEligibilityManager.maReaderTime+= totalTime;
           return  dcUnusualPropertyValueCargoArr;
	      }
        
        
         /***
          * @param indvId
          * @param sequenceNum
          * @param typeCdMA
          * @param lastDtOfEdm
          * @throws DataException
          * @return DcJointOwnershipCargo[]
          */
         public DcJointOwnershipCargo[] getJointOwnerShipCargo(long indvId, long sequenceNum, String typeCdMA, Timestamp lastDtOfEdm) throws DataException {
           EDBCLogger.debug("Entering MAEgDataReader#getJointOwnerShipCargo ");
           long startTime = System.currentTimeMillis();      
           DcJointOwnershipCollection dcJointOwnerColl = new DcJointOwnershipCollection();
	       DcJointOwnershipCargo dcJointOwnerCargo = new DcJointOwnershipCargo();
	       DcJointOwnershipCargo[] dcJointOwner = null;
	      
           // The cargo is built and filled outside the try. Only a failure of the select itself is
           // wrapped as a DataException.
           dcJointOwnerCargo.setIndvId(indvId);
	       dcJointOwnerCargo.setSequenceNum(sequenceNum);
           dcJointOwnerCargo.setResourceTypeCd(typeCdMA);
	       dcJointOwnerColl.setCargo(dcJointOwnerCargo);
           // This criterion is set after the cargo is handed to the collection, on the same cargo
           // object.
           dcJointOwnerCargo.setEffEndDt(lastDtOfEdm);
			   
	       try {
               dcJointOwner = (DcJointOwnershipCargo[]) dcJointOwnerColl.select("findByCaseIndvMA");
             
	      }
	      catch(Exception e) {
	          throw new DataException(3,"ResourceDataReader","getJointOwnerShipCargo",
                        "Some java.lang.Exception from coll.select(..)",e);
	      }
	      
           long endTime = System.currentTimeMillis();
           long totalTime = endTime-startTime;
           EDBCLogger.debug("Exiting MAEgDataReader#getJointOwnerShipCargo TIME " + totalTime);
           MAEligibilityManager.maReaderTime+= totalTime;
	       return dcJointOwner;	
	    }

}
