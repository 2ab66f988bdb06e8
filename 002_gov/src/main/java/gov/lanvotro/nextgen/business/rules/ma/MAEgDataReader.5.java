package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDisableDeterminationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherInStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregFetusesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardDeductionsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.HashMap;

// Loads case, individual, facility, deduction and pregnancy records through their
// collections, logging entry and exit and accumulating read time.
public class MAEgDataReader {
	
	/**
	 * Gets the other in state benefits info for a specific
	 * individual and a specific effective begin date and returns an array of cargos
	 * 
	 * @param edm
	 * @param indvId
	 * @return DcOtherInStateBenefitsCargo[]
	 * @throws DataException
	 */
	public DcOtherInStateBenefitsCargo[] getOtherInStateBenefitsInfoForMA(Timestamp edm, long indvId)
			 {
		EDBCLogger.debug("Entering MAEgDataReader#getOtherInStateBenefitsInfoForMA for Indv Id: "+indvId+" and Edm : "+edm);
		// The timed span starts after the entry log and ends before the exit log, so logging cost
		// is not added to maReaderTime.
		long startTime = System.currentTimeMillis();
		DcOtherInStateBenefitsCargo dcOtherInStateBenefitsCargo = null;
        DcOtherInStateBenefitsCollection coll = null;
        DcOtherInStateBenefitsCargo[] dcOtherInStateBenefitsCargos = null;

        try
        {
        	dcOtherInStateBenefitsCargo = new DcOtherInStateBenefitsCargo();
        	// edm is set as the effective begin date, so results are tied to that date as well as
        	// the individual.
        	dcOtherInStateBenefitsCargo.setIndvId(indvId);
        	dcOtherInStateBenefitsCargo.setEffBeginDt(edm);

            coll = new DcOtherInStateBenefitsCollection();
            // The cargo holds the selection criteria for the named query. Its indvId and
            // effBeginDt must be set before select is called.
            coll.setCargo(dcOtherInStateBenefitsCargo);

            // A result of any other array type throws ClassCastException here. That exception is
            // not one of the caught types, so it passes to the caller unwrapped.
            dcOtherInStateBenefitsCargos =
                (DcOtherInStateBenefitsCargo[]) (DcOtherInStateBenefitsCargo[]) coll.select("findByIndvIdAndEdmForMA");

            coll = null;
        }
        catch (ApplicationException e)
        {
            // Both framework exception types are rewrapped as DataException with code 3, the class
            // name, a method message, and the original message and cause. The method declares no
            // checked exception, so DataException is unchecked, and callers see it without a
            // throws clause.
            throw new DataException(
                3, "MAEgDataReader",
                "getOtherInStateBenefitsInfoForMA : Error reading DcOtherInStateBenefitsCargo", e.getMessage(), e);
        }
        catch (FrameworkException e)
        {
            throw new DataException(
                3, "MAEgDataReader",
                "getOtherInStateBenefitsInfoForMA : Error reading DcOtherInStateBenefitsCargo", e.getMessage(), e);
        }
        finally
        {
            // The finally block runs on both the success and the exception path. It only clears
            // the local reference, and the array already assigned for return is unaffected.
            coll = null;
        }
        
        long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getOtherInStateBenefitsInfoForMA for Indv Id: "+indvId+" and Edm : "+edm+" TIME:"+totalTime);
		// Adds this call's elapsed wall time to the running total kept on MAEligibilityManager,
		// which every reader method here adds to. For example, a start of 1,000 ms and an end of
		// 1,045 ms add 45. A call that throws never reaches this line, so failed reads are not
		// counted.
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return dcOtherInStateBenefitsCargos;

	}
	
	
	/**
	 * Gets household status records for the case, the individuals in indvIds and the effective
	 * date edm, and returns them as an array of cargos. Read errors from the framework come back
	 * as DataException.
	 */
	public DcIndvHhStatusCargo[] getDcIndvHhStatusCargos(long caseNum,String indvIds, Timestamp edm){
		EDBCLogger.debug("Entering MAEgDataReader#getDcIndvHhStatusCargos for Case No: "+caseNum+"Indv Id: "+indvIds+" and Edm : "+edm);
		long startTime = System.currentTimeMillis();
		DcIndvHhStatusCargo dcIndvHhStatusCargo = null;
		DcIndvHhStatusCollection dcIndvHhStatusCollection = new DcIndvHhStatusCollection();
		DcIndvHhStatusCargo[] dcIndvHhStatusCargoArr = null;
		
		try{
			// These values reach the query as an ordered array instead of through a cargo, so the
			// order caseNum, indvIds, edm is part of the call. indvIds is one String and is passed
			// as given.
			Object[] params = {
					caseNum,
					indvIds,
					edm
				};
			dcIndvHhStatusCargoArr = (DcIndvHhStatusCargo[]) (DcIndvHhStatusCargo[])dcIndvHhStatusCollection.select("findByCaseNumIndvIdAndEdmForMA", params);
			dcIndvHhStatusCollection = null;
		}catch(ApplicationException e){
			throw new DataException(
					3,
					"MAEgDataReader",
					"getDcIndvCargo : Error reading dcIndvCargo",
					e.getMessage(),
					e);
		}catch (FrameworkException fe){
			throw new DataException(
				3,
				"MAEgDataReader",
				"getDcIndvCargo : Error reading dcIndvCargo",
				fe.getMessage(),
				fe);
		}
		finally{
			dcIndvHhStatusCollection = null;
		}
		
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Entering MAEgDataReader#getDcIndvHhStatusCargos for Case No: "+caseNum+"Indv Id: "+indvIds+" and Edm : "+edm+"TIME"+totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return dcIndvHhStatusCargoArr;
	}

	
	/**
	 * Gets, for the case, a map from individual id to a Timestamp, selected by edm and runDt. The
	 * caller receives whatever map the select produces.
	 */
	public HashMap<Long, Timestamp> getAdjustedEdmDtForEDM(long caseNum, Timestamp edm, Timestamp runDt) {
		EDBCLogger.debug("Entering MAEgDataReader#getAdjustedEdmDtForEDM for Case No: " + caseNum + "Run Date : " + runDt + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		Object[] objList = { caseNum, edm, runDt };

		DcIndvHhStatusCollection coll = null;
		HashMap<Long, Timestamp> adjustedEdmDtsForIndv = new HashMap<Long, Timestamp>();
		try {
			coll = new DcIndvHhStatusCollection();
			// The cast to HashMap<Long, Timestamp> is unchecked. If the query yields another type,
			// the ClassCastException is raised here and wrapped by the catch below. The empty map
			// created above is replaced, so the caller receives exactly what select returns.
			adjustedEdmDtsForIndv = (HashMap<Long, Timestamp>) coll.select("findDcIndvHHStatusForEdmMA", objList);
		} catch (Exception e) {
			// Unlike the other readers, this catch takes every Exception, including runtime ones.
			// Any failure in this method reaches callers as a DataException with code 3, after
			// this debug line is logged.
			EDBCLogger.debug("Error occured: MAEgDataReader#getAdjustedEdmDtForEDM");
			throw new DataException(3, "MAEgDataReader", "getDcIndvHHStatusForEDM : Error reading DcIndvHhStatusCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getAdjustedEdmDtForEDM for Case No: " + caseNum + "Run Date : " + runDt + " and Edm : " + edm +"TIME:"+totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return adjustedEdmDtsForIndv;
	}
	
	/**
	 * Gets the preg fetuses info for a specific
	 * individual and returns an array of cargos
	 * 
	 * @param indvId
	 * @return DcPregFetusesCargo[]
	 * @throws DataException
	 */
	public DcPregFetusesCargo[] getPregFetusesForMA(long indvId)
			 {
		EDBCLogger.debug("Entering MAEgDataReader#getPregFetusesForMA for Indv Id : "+indvId);
		long startTime = System.currentTimeMillis();
		DcPregFetusesCargo dcPregFetusesCargo = null;
        DcPregFetusesCollection coll = null;
        DcPregFetusesCargo[] dcPregFetusesCargos = null;

        try
        {
        	dcPregFetusesCargo = new DcPregFetusesCargo();
        	// Only the individual id is set on the criteria cargo. getDcPregFetusesCargo also sets
        	// the pregnancy sequence number and uses a different query name.
        	dcPregFetusesCargo.setIndvId(indvId);

            coll = new DcPregFetusesCollection();
            coll.setCargo(dcPregFetusesCargo);

            dcPregFetusesCargos =
                (DcPregFetusesCargo[]) (DcPregFetusesCargo[]) coll.select("findByIndvIdPregSeqFetusForMA");

            // Clearing coll here and again in finally leaves the returned array untouched.
            coll = null;
        }
        catch (ApplicationException e)
        {
            throw new DataException(
                3, "MAEgDataReader",
                "getPregFetusesForMA : Error reading DcPregFetusesCargo", e.getMessage(), e);
        }
        catch (FrameworkException e)
        {
            throw new DataException(
                3, "MAEgDataReader",
                "getPregFetusesForMA : Error reading DcPregFetusesCargo", e.getMessage(), e);
        }
        finally
        {
            coll = null;
        }
        
       
        long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getPregFetusesForMA for Indv Id : "+indvId+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return dcPregFetusesCargos;

	}
	
	
	/**
	 * Get Room Board deductions info for a specific individual and a specific effective begin date and returns an
	 * array of cargos
	 * 
	 * @param edm
	 * @param indvId
	 * @param typeOfAssistanceCd
	 * @return DcRoomBoardDeductionsCargo[]
	 * @throws DataException
	 */
	public DcRoomBoardDeductionsCargo[] getRoomBoardDedInfoForMA(Timestamp edm, long indvId,String typeOfAssistanceCd)
			 {
		EDBCLogger.debug("Entering MAEgDataReader#getRoomBoardDedInfoForMA for Indv Id : "+indvId+"Type of Assistance  : "+typeOfAssistanceCd+" and Edm : "+edm);
		long startTime = System.currentTimeMillis();
		DcRoomBoardDeductionsCargo dcRoomBoardDeductionsCargo = null;
        DcRoomBoardDeductionsCollection coll = null;
        DcRoomBoardDeductionsCargo[] dcRoomBoardDeductionsCargos = null;
        

        try
        {
        	dcRoomBoardDeductionsCargo = new DcRoomBoardDeductionsCargo();
        	dcRoomBoardDeductionsCargo.setIndvId(indvId);
        	dcRoomBoardDeductionsCargo.setEffBeginDt(edm);

            coll = new DcRoomBoardDeductionsCollection();
            coll.setCargo(dcRoomBoardDeductionsCargo);

            // The room and board reader and the medical deductions reader use the
            // "findByAllCaseIndv" query names. The facility, disability and Medicare readers use
            // "findByCaseIndv".
            dcRoomBoardDeductionsCargos =
                (DcRoomBoardDeductionsCargo[]) (DcRoomBoardDeductionsCargo[]) coll.select("findByAllCaseIndvForMA");

            coll = null;
        }
        catch (ApplicationException e)
        {
            throw new DataException(
                3, "MAEgDataReader",
                "getRoomBoardDedInfoForMA : Error reading DcRoomBoardDeductionsCargo", e.getMessage(), e);
        }
        catch (FrameworkException e)
        {
            throw new DataException(
                3, "MAEgDataReader",
                "getRoomBoardDedInfoForMA : Error reading DcRoomBoardDeductionsCargo", e.getMessage(), e);
        }
        finally
        {
            coll = null;
        }
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getRoomBoardDedInfoForMA for Indv Id : "+indvId+"Type of Assistance  : "+typeOfAssistanceCd+" and Edm : "+edm+" TIME :"+totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return dcRoomBoardDeductionsCargos;

	}
	
	/**
	 * Get Facility Information for a specific individual and a specific effective begin date and returns an
	 * array of cargos
	 * 
	 * @param edm
	 * @param indvId
	 * @param typeOfAssistanceCd
	 * @return DcFacilityCargo[]
	 * @throws DataException
	 */
	public DcFacilityCargo[] getFacilityInfoForMA(Timestamp edm, long indvId, String typeOfAssistanceCd)
			 {
		EDBCLogger.debug("Entering MAEgDataReader#getFacilityInfoForMA for Indv Id : "+indvId+"Type of Assistance  : "+typeOfAssistanceCd+" and Edm : "+edm);
		long startTime = System.currentTimeMillis();
		DcFacilityCargo dcFacilityCargo = null;
        DcFacilityCollection coll = null;
        DcFacilityCargo[] dcFacilityCargos = null;

        try
        {
        	dcFacilityCargo = new DcFacilityCargo();
        	dcFacilityCargo.setIndvId(indvId);
        	dcFacilityCargo.setEffBeginDt(edm);

            coll = new DcFacilityCollection();
            coll.setCargo(dcFacilityCargo);

            // The disability and Medicare claim readers use the same query name. Each runs against
            // its own collection type, with indvId and effBeginDt taken from the cargo.
            dcFacilityCargos =
                (DcFacilityCargo[]) (DcFacilityCargo[]) coll.select("findByCaseIndv");

            coll = null;
        }
        catch (ApplicationException e)
        {
            throw new DataException(
                3, "MAEgDataReader",
                "getFacilityInfoForMA : Error reading DcFacilityCargo", e.getMessage(), e);
        }
        catch (FrameworkException e)
        {
            throw new DataException(
                3, "MAEgDataReader",
                "getFacilityInfoForMA : Error reading DcFacilityCargo", e.getMessage(), e);
        }
        finally
        {
            coll = null;
        }
        
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getFacilityInfoForMA for Indv Id : "+indvId+"Type of Assistance  : "+typeOfAssistanceCd+" and Edm : "+edm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return dcFacilityCargos;

	}
	
	/**
	 * Get Disable Determination Info for a specific individual and a specific
	 * effective begin date and returns an array of cargos
	 * 
	 * @param edm
	 * @param indvId
	 * @param typeOfAssistanceCd
	 * @return DcDisableDeterminationCargo[]
	 * @throws DataException
	 */
	public DcDisableDeterminationCargo[] getDisableDeterminationInfoForMA(Timestamp edm, long indvId,
			String typeOfAssistanceCd) {
		EDBCLogger.debug("Entering MAEgDataReader#getDisableDeterminationInfoForMA for Indv Id : " + indvId
				+ "Type of Assistance  : " + typeOfAssistanceCd + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcDisableDeterminationCargo dcDisableDeterminationCargo = null;
		DcDisableDeterminationCollection coll = null;
		DcDisableDeterminationCargo[] dcDisableDeterminationCargos = null;

		try {
			dcDisableDeterminationCargo = new DcDisableDeterminationCargo();
			dcDisableDeterminationCargo.setIndvId(indvId);
			dcDisableDeterminationCargo.setEffBeginDt(edm);

			coll = new DcDisableDeterminationCollection();
			coll.setCargo(dcDisableDeterminationCargo);

			// Both reads pass edm as the effective begin date. The result is returned as produced
			// by select.
			dcDisableDeterminationCargos = (DcDisableDeterminationCargo[]) (DcDisableDeterminationCargo[]) coll
					.select("findByCaseIndv");

			coll = null;
		} catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader", "getDisableDeterminationInfoForMA : Error reading dcDisableDeterminationCargo",
					e.getMessage(), e);
		} catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader", "getDisableDeterminationInfoForMA : Error reading dcDisableDeterminationCargo",
					e.getMessage(), e);
		} finally {
			coll = null;
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getDisableDeterminationInfoForMA for Indv Id : "+indvId+"Type of Assistance  : "+typeOfAssistanceCd+" and Edm : "+edm+" TIME"+totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return dcDisableDeterminationCargos;
	}
	
	/**
	 * Get MedicareClaim Info for a specific individual and a specific
	 * effective begin date and returns an array of cargos
	 * 
	 * @param edm
	 * @param indvId
	 * @param typeOfAssistanceCd
	 * @return DcMedicareClaimCargo[]
	 * @throws DataException
	 */
	public DcMedicareClaimCargo[] getMedicareClaimInfoForMA(Timestamp edm, long indvId,
			String typeOfAssistanceCd) {
		EDBCLogger.debug("Entering MAEgDataReader#getMedicareClaimInfoForMA for Indv Id : " + indvId
				+ "Type of Assistance  : " + typeOfAssistanceCd + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcMedicareClaimCargo dcMedicareClaimCargo = null;
		DcMedicareClaimCollection coll = null;
		DcMedicareClaimCargo[] dcMedicareClaimCargos = null;

		try {
			dcMedicareClaimCargo = new DcMedicareClaimCargo();
			dcMedicareClaimCargo.setIndvId(indvId);
			dcMedicareClaimCargo.setEffBeginDt(edm);

			coll = new DcMedicareClaimCollection();
			coll.setCargo(dcMedicareClaimCargo);

			dcMedicareClaimCargos = (DcMedicareClaimCargo[]) (DcMedicareClaimCargo[]) coll.select("findByCaseIndv");

			coll = null;
		} catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader", "getMedicareClaimInfoForMA : Error reading dcMedicareClaimCargo",
					e.getMessage(), e);
		} catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader", "getMedicareClaimInfoForMA : Error reading dcMedicareClaimCargo",
					e.getMessage(), e);
		} finally {
			coll = null;
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getMedicareClaimInfoForMA for Indv Id : "+indvId+"Type of Assistance  : "+typeOfAssistanceCd+" and Edm : "+edm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return dcMedicareClaimCargos;
	}
	
	/**
	 * Get Medical deductions info for a specific individual and a specific
	 * effective begin date and returns an array of cargos
	 * 
	 * @param edm
	 * @param indvId
	 * @param typeOfAssistanceCd
	 * @return DcMedicalDeductionsCargo[]
	 * @throws DataException
	 */
	public DcMedicalDeductionsCargo[] getMedicalDeductionsInfoForMA(Timestamp edm, long indvId,
			String typeOfAssistanceCd) {
		EDBCLogger.debug("Entering MAEgDataReader#getMedicalDeductionsInfoForMA for Indv Id : " + indvId
				+ "Type of Assistance  : " + typeOfAssistanceCd + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcMedicalDeductionsCargo dcMedicalDeductionsCargo = null;
		DcMedicalDeductionsCollection coll = null;
		DcMedicalDeductionsCargo[] dcMedicalDeductionsCargos = null;
        
		try {
			dcMedicalDeductionsCargo = new DcMedicalDeductionsCargo();
			dcMedicalDeductionsCargo.setIndvId(indvId);
			dcMedicalDeductionsCargo.setEffBeginDt(edm);

			coll = new DcMedicalDeductionsCollection();
			coll.setCargo(dcMedicalDeductionsCargo);

			dcMedicalDeductionsCargos = (DcMedicalDeductionsCargo[]) (DcMedicalDeductionsCargo[]) coll.select("findByAllCaseIndv");

			coll = null;
		} catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader", "getMedicalDeductionsInfoForMA : Error reading DcMedicalDeductionsCargo",
					e.getMessage(), e);
		} catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader", "getMedicalDeductionsInfoForMA : Error reading DcMedicalDeductionsCargo",
					e.getMessage(), e);
		} finally {
			coll = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Entering MAEgDataReader#getMedicalDeductionsInfoForMA for Indv Id : "+indvId+"Type of Assistance  : "+typeOfAssistanceCd+" and Edm : "+edm+"  TIME:"+totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return dcMedicalDeductionsCargos;
	}
	
	
	/**
	 * Gets the fetuses recorded for the individual and pregnancy sequence
	 * number of the given pregnancy cargo.
	 * 
	 * @param dcPregCargo
	 * @return DcPregFetusesCargo[]
	 */
	public DcPregFetusesCargo[] getDcPregFetusesCargo(DcPregnanciesCargo dcPregCargo) throws DataException {
		EDBCLogger.debug("Entering MAEgDataReader#getDcPregFetusesCargo");
		long startTime = System.currentTimeMillis();
		DcPregFetusesCollection dcPregFetusesCollection = null;
		DcPregFetusesCargo[] dcPregFetusesCargoArr = null;
		try {
			dcPregFetusesCollection = new DcPregFetusesCollection();
			DcPregFetusesCargo fetusCargo = new DcPregFetusesCargo();
			// Fetuses are selected by both the pregnancy sequence number and the individual taken
			// from dcPregCargo. A null dcPregCargo throws NullPointerException here, and neither
			// catch wraps it.
			fetusCargo.setPregSeqNum(dcPregCargo.getPregSeqNum());
			fetusCargo.setIndvId(dcPregCargo.getIndvId());
			dcPregFetusesCollection.setCargo(fetusCargo);
			// There is no finally block here, and the collection reference ends with the method on
			// every path.
			dcPregFetusesCargoArr = (DcPregFetusesCargo[]) (DcPregFetusesCargo[]) dcPregFetusesCollection.select("findByIndvIdPregSeqFetusNum");
		} catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader", "getDcPregFetusesCargo : Error reading DcPregFetusesCargo", e.getMessage(), e);
		} catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader", "getDcPregFetusesCargo : Error reading DcPregFetusesCargo", e.getMessage(), e);
		}
		
		// Like the other readers, only a successful read adds to maReaderTime. A thrown
		// DataException skips the timing and the exit log.
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getDcPregFetusesCargo  TIME"+totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return dcPregFetusesCargoArr;
	}
	
}
