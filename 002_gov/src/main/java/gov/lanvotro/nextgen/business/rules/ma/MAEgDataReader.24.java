package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCsimAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependentRltnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityAppInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMaNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionRatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionStaysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VItrhAnswersCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCsimAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependentRltnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityAppInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMaNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResMaintAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.VInstitutionRatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VInstitutionStaysCollection;
import gov.lanvotro.nextgen.common.collection.custom.VItrhAnswersCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;

/**
 * Reads the MA eligibility inputs one table or view per method, each through a named collection
 * query. Every method adds its elapsed time to MAEligibilityManager.maReaderTime, and each failure
 * is rethrown as a DataException.
 */
public class MAEgDataReader {

	/**
	 * Reads the CSIM allowance rows for the given individuals and benefit month. A select failure
	 * becomes a DataException, which must be unchecked because this method declares no throws
	 * clause.
	 */
	public DcCsimAllowanceCargo[] getDcCsimAllowanceCargo(String indivIds, Timestamp edm){
		
		EDBCLogger.debug(
				"MAEgDataReader#getDcCsimAllowanceCargo START for Indv Id : " + indivIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcCsimAllowanceCargo[] dcCsimAllowanceCargoArr = null;
		DcCsimAllowanceCollection dcCsimAllowancesCollection = null;
		try{
			// The order of these parameters has to match the placeholders of
			// findAllIndvIdAndBnftMonth. Here the individuals come first and the month second.
			Object[] objLst = new Object[]{indivIds, edm};
			dcCsimAllowancesCollection = new DcCsimAllowanceCollection();
			dcCsimAllowanceCargoArr = (DcCsimAllowanceCargo[])dcCsimAllowancesCollection.select("findAllIndvIdAndBnftMonth", objLst); 
		}catch (ApplicationException e) {
			throw new DataException(3, "MaEgDataReader", "getDcCsimAllowanceCargo", 
					"Some ApplicationException from coll.select(..)", e);

		} catch (FrameworkException e) {
			throw new DataException(3, "MaEgDataReader", "getDcCsimAllowanceCargo", 
					"Some FrameworkException from coll.select(..)", e);

		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		
		EDBCLogger.debug("MAEgDataReader#getDcCsimAllowanceCargo END for Indv Id : " + indivIds + " and Edm : " + edm + " time: " + totalTime);
		// This runs only after a successful select, because both catch blocks throw. Failed reads
		// therefore never add to the shared reader time.
		MAEligibilityManager.maReaderTime += totalTime;

		return dcCsimAllowanceCargoArr;
	}
	
	/** Reads DC_DEPENDENT_RLTN records 
	 * @param indvIds
	 * @param edm
	 * @return
	 */
	public DcDependentRltnCargo[] getDcDependentRltnCargoForAllIndv(String indvIds, Timestamp edm){
		
		EDBCLogger.debug(
				"MAEgDataReader#getDcDependentRltnCargoForAllIndv START for Indv ids: " + indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcDependentRltnCollection dcDependentRltnCollection = null;
		DcDependentRltnCargo[] dcDependentRltnCargoArr = null;
		try{
			dcDependentRltnCollection = new DcDependentRltnCollection();
			Object[] params = new Object[3];
			// The query takes the month bounds in reverse order: the last day comes first, then
			// the first day, then the individuals. Swapping them would change which rows fall
			// inside the benefit month.
			params[0] = DateComparisons.getLastDayOfDate(edm);
			params[1] = DateComparisons.getFirstDayOfDate(edm);
			params[2] = indvIds;
			
			dcDependentRltnCargoArr = (DcDependentRltnCargo[]) dcDependentRltnCollection.select("findByAllIndvIdForMA", params);
		}
		catch(ApplicationException e){
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(3, "MaEgDataReader", "getDcDependentRltnCargoForAllIndv", 
					"Some ApplicationException from coll.select(..)", e);

		}
		catch(FrameworkException e){
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(3, "MaEgDataReader", "getDcDependentRltnCargoForAllIndv", 
					"Some FrameworkException from coll.select(..)", e);

		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("MAEgDataReader#getDcDependentRltnCargoForAllIndv START for Indv ids: " + indvIds + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;

		return dcDependentRltnCargoArr;
	}

	/**
	 * This method is used to read all the medical deduction information's from the data
	 * @param edm
	 * @param allIndvList
	 * @return DcMedicalDeductionsCargo Array
	 */
	public DcMedicalDeductionsCargo[] getDcMedicalDeductionCargo(Timestamp edm, String allIndvList){
		
		EDBCLogger.debug(
				"MAEgDataReader#getDcMedicalDeductionCargo START for Individual : " + allIndvList);
		long startTime = System.currentTimeMillis();
		DcMedicalDeductionsCargo[] dcMedicalDeductionsCargos = null;
		DcMedicalDeductionsCollection coll = null;
		try{

			// The last day of edm comes first and edm itself second, so the pair bounds the
			// benefit month from both ends. The individual list goes last to match the
			// placeholders of findByIndvIdBnftMonthExpsenseType.
			Object[] obList = new Object[3];
			obList[0] = DateComparisons.getLastDayOfDate(edm);
			obList[1] = edm;
			obList[2] = allIndvList;
			coll = new DcMedicalDeductionsCollection();
			dcMedicalDeductionsCargos = (DcMedicalDeductionsCargo[])coll.select("findByIndvIdBnftMnthExpsenseType", obList);
		}
		catch(ApplicationException e){
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(3, "MaEgDataReader", "getDcMedicalDeductionCargo", 
					"Some ApplicationException from coll.select(..)", e);

		}
		catch(FrameworkException e){
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(3, "MaEgDataReader", "getDcMedicalDeductionCargo", 
					"Some FrameworkException from coll.select(..)", e);

		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug(
				"MAEgDataReader#getDcMedicalDeductionCargo END for Individual : " + allIndvList + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;

		return dcMedicalDeductionsCargos;
	}

	/**
	 * Reads the disability rows for the individuals whose records overlap the benefit month edm.
	 * Errors are wrapped with the original message kept.
	 */
	public DcDisabilityCargo[] getDcDisabilityMA(Timestamp edm, String indvIds){

		EDBCLogger.debug(
				"MAEgDataReader#getDcDisabilityMA START for Indv Id : " + indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcDisabilityCollection dcDisabilityCollection = null;
		DcDisabilityCargo[] dcDisabilityCargoArr = null;
		try{
			dcDisabilityCollection = new DcDisabilityCollection();
			// The order here is individuals, then edm, then the last day of edm. It differs from
			// the medical deduction read, so it must follow this query's own placeholders.
			Object[] params = {indvIds, edm, DateComparisons.getLastDayOfDate(edm)};
			dcDisabilityCargoArr = (DcDisabilityCargo[])dcDisabilityCollection.select("findByIndvIdAndBnftMonth", params);

		}catch (ApplicationException e) {      
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(3,
					"MAEgDataReader", "getDcDisabilityMA : Error reading DcDisability", e.getMessage(),e);    

		} catch (FrameworkException e) {
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(3,
					"MAEgDataReader", "getDcDisabilityMA : Error reading DcDisability", e.getMessage(),e);     
		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		
		EDBCLogger.debug("MAEgDataReader#getDcDisabilityMA END for Indv Id : " + indvIds + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;

		return dcDisabilityCargoArr;
	}
	
	/**
	 * Reads the disability application info for the same individuals and month. It uses the same
	 * parameter order as getDcDisabilityMA, and its log and error texts name that method.
	 */
	public DcDisabilityAppInfoCargo[] getDcDisabilityAppInfoMA(Timestamp edm, String indvIds){

		EDBCLogger.debug(
				"MAEgDataReader#getDcDisabilityMA START for Indv Id : " + indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcDisabilityAppInfoCollection dcDisabilityAppInfoCollection = null;
		DcDisabilityAppInfoCargo[] dcDisabilityAppInfoCargoArr = null;
		try{
			dcDisabilityAppInfoCollection = new DcDisabilityAppInfoCollection();
			Object[] params = {indvIds, edm, DateComparisons.getLastDayOfDate(edm)};
			dcDisabilityAppInfoCargoArr = (DcDisabilityAppInfoCargo[])dcDisabilityAppInfoCollection.select("findByIndvIdAndBnftMonth", params);

		}catch (ApplicationException e) {      
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(3,
					"MAEgDataReader", "getDcDisabilityMA : Error reading DcDisability", e.getMessage(),e);    

		} catch (FrameworkException e) {
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(3,
					"MAEgDataReader", "getDcDisabilityMA : Error reading DcDisability", e.getMessage(),e);     
		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		
		EDBCLogger.debug("MAEgDataReader#getDcDisabilityMA END for Indv Id : " + indvIds + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;

		return dcDisabilityAppInfoCargoArr;
	}
	
	/**
	 * Reads the case individual rows of one case for the benefit month. The log and error texts
	 * name getDcDisabilityMA.
	 */
	public DcCaseIndividualCargo[] getDcCaseIndividualMA(Timestamp edm, long caseNum){

		EDBCLogger.debug(
				"MAEgDataReader#getDcDisabilityMA START for caseNum : " + caseNum + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcCaseIndividualCollection dcCaseIndividualCollection = null;
		DcCaseIndividualCargo[] dcCaseIndividualCargoArr = null;
		try{
			dcCaseIndividualCollection = new DcCaseIndividualCollection();
			// The month bounds come first and the case number last. The long case number is boxed
			// to a Long when it is stored in the Object array.
			Object[] params = {edm, DateComparisons.getLastDayOfDate(edm), caseNum};
			dcCaseIndividualCargoArr = (DcCaseIndividualCargo[])dcCaseIndividualCollection.select("findByCaseNum", params);

		}catch (ApplicationException e) {      
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(3,
					"MAEgDataReader", "getDcDisabilityMA : Error reading DcDisability", e.getMessage(),e);    

		} catch (FrameworkException e) {
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(3,
					"MAEgDataReader", "getDcDisabilityMA : Error reading DcDisability", e.getMessage(),e);     
		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		
		EDBCLogger.debug("MAEgDataReader#getDcDisabilityMA END for Indv Id : " + caseNum + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;

		return dcCaseIndividualCargoArr;
	}

	/**
	 * Reads the residential maintenance allowance rows for one individual. Because this method
	 * catches every Exception, runtime exceptions from the select are also wrapped as
	 * DataException.
	 */
	public DcResMaintAllowanceCargo[] getResMainAllowData(long indvId, Timestamp edm) throws DataException{
	
		EDBCLogger.debug(
				"MAEgDataReader#getCSRMAData START for indv Id : " + indvId + " Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcResMaintAllowanceCollection dcResMaintAllowanceColl = new DcResMaintAllowanceCollection();
        DcResMaintAllowanceCargo[] dcResMaintAllowanceCargoArr = null;

		try{
			// Here the individual comes first, then the last day of the month, then edm.
			Object[] paramLst = {indvId, DateComparisons.getLastDayOfDate(edm), edm};
			// The select size is set on this fresh collection before select, so it applies only to
			// this read.
			dcResMaintAllowanceColl.setSelectSize(500);
			
			dcResMaintAllowanceCargoArr = (DcResMaintAllowanceCargo[])dcResMaintAllowanceColl.select
			("findByCaseIndvForMA", paramLst);
		}catch (Exception e) {
			
			EDBCLogger.debug(e.toString());
			throw new DataException(3, "MaEgDataReader", "getResMainAllowData", 
					"Some java.lang.Exception from coll.select(..)", e);

		} 
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug(
				"MAEgDataReader#getResMainAllowData END for indv Id : " + indvId + " Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;

		return dcResMaintAllowanceCargoArr;
		
	}

	/**
	 * Reads the ITRH answers keyed by the two sequence strings. They are passed in the order
	 * appSeq, then idSeq.
	 */
	public VItrhAnswersCargo[] getItrhAnswersCargo(String appSeq, String idSeq){
		
		EDBCLogger.debug("MAEgDataReader#getItrhAnswersCargo START");
		long startTime = System.currentTimeMillis();
		VItrhAnswersCargo[] cargos = null;
		VItrhAnswersCollection coll = null;
		try{
			// The two keys are bound positionally, so swapping the arguments at the call site
			// would query the wrong pair.
			Object[] objList = new Object[]{appSeq, idSeq};
			coll = new VItrhAnswersCollection();
			cargos = (VItrhAnswersCargo[]) coll.select("findByInstitutionDetails", objList);
		}
		catch(ApplicationException e){
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(3, "MaEgDataReader", "getItrhAnswersCargo", 
					"Some ApplicationException from coll.select(..)", e);

		}
		catch(FrameworkException e){
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(3, "MaEgDataReader", "getItrhAnswersCargo", 
					"Some FrameworkException from coll.select(..)", e);

		} 
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("MAEgDataReader#getItrhAnswersCargo END time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;

		return cargos;
	}

	
	 /******
	   * This method gets VInstitutionStaysCargo for the passed
	   * individuals and Bnft month. 
	   * @param indvIds
	   * @param edm
	   * @param lastdtedm
	   * @return Array of VInstitutionStaysCargo. 
		* @throws GenericRunTimeException, Exception
	   *******/
	  public VInstitutionStaysCargo[] loadInstitutionData(String indvIds, Timestamp edm, Timestamp lastdtedm)
	          throws GenericRunTimeException, Exception {
	    // Unlike the other month-bounded reads, this method does not derive the end of the month
	    // from edm. The caller supplies lastdtedm, which becomes the third query parameter.
	    EDBCLogger.debug(
	        "MAEgDataReader#loadInstitutionData START for Indv Id : " + indvIds + " and Edm : " + edm);
	    long startTime = System.currentTimeMillis();
	    VInstitutionStaysCargo vInstitutionStaysCargo = null;
	    VInstitutionStaysCollection vInstitutionStaysCollection = null;
	    VInstitutionStaysCargo[] vInstitutionStaysCargos = null;

	    try {

	      vInstitutionStaysCollection = new VInstitutionStaysCollection();
	      // The individuals come first, then edm, then the caller's end date. This order matches
	      // findByIndvIdAndBnftMonth on the institution stays view.
	      Object[] params = new Object[] { indvIds, edm, lastdtedm };
	      vInstitutionStaysCargos  = (VInstitutionStaysCargo[])vInstitutionStaysCollection.select(
	          "findByIndvIdAndBnftMonth", params);
	      vInstitutionStaysCollection = null;
	    } catch (ApplicationException e) {
	      EDBCLogger.writeExceptionStackTrace("edbc",7,e);
	      throw new DataException(3, "MAEgDataReader",
	                              "loadInstitutionData : Error reading VInstitutionStaysCargo",
	                              e.getMessage(), e);
	    } catch (FrameworkException e) {
	      EDBCLogger.writeExceptionStackTrace("edbc",7,e);
	      throw new DataException(3, "MAEgDataReader",
	                              "loadInstitutionData : Error reading VInstitutionStaysCargo",
	                              e.getMessage(), e);
	    } finally {
	      vInstitutionStaysCollection = null;
	    }

	    long endTime = System.currentTimeMillis();
	    long totalTime = (endTime - startTime);
	    EDBCLogger.debug("Exiting MAEgDataReader#getDcCasesCargoMA  time: " + totalTime);
	    MAEligibilityManager.maReaderTime += totalTime;

	    EDBCLogger.debug(
        "MAEgDataReader#loadInstitutionData END for Indv Id : " + indvIds + " and Edm : " + edm + " time: " + totalTime);
	    
	    return vInstitutionStaysCargos;
	  }
	  
	  
	  /**
	   * Reads the institution rates for the given provider numbers over the benefit month. The log
	   * and error texts name getVInstitutionStaysCargo.
	   */
	  public VInstitutionRatesCargo[] getVInstitutionRatesCargo(String providerNums, Timestamp edm){
	    EDBCLogger.debug(
	        "MAEgDataReader#getVInstitutionStaysCargo START for providerNum : " + providerNums + " and emd : " + edm);
	    long startTime = System.currentTimeMillis();
	    VInstitutionRatesCargo[] vInstitutionRatesCargoArr = null;
	    VInstitutionRatesCollection vInstitutionRatesCollection = null;

	    try {
	    // The provider numbers come first, then edm, then the last day of edm.
	    Object[] objList = new Object[] { providerNums, edm,
	        DateComparisons.getLastDayOfDate(edm) };
	      vInstitutionRatesCollection = new VInstitutionRatesCollection();
	      vInstitutionRatesCargoArr = (VInstitutionRatesCargo[])vInstitutionRatesCollection
	          .select("findByProviderNumAndBnftMonth", objList);
	    } catch (ApplicationException e) {
	      EDBCLogger.writeExceptionStackTrace("edbc",7,e);
	      throw new DataException(3, "MaEgDataReader",
	                              "getVInstitutionStaysCargo",
	                              "Some ApplicationException from coll.select(..)", e);
	
	    } catch (FrameworkException e) {
	      EDBCLogger.writeExceptionStackTrace("edbc",7,e);
	      throw new DataException(3, "MaEgDataReader",
	                              "getVInstitutionStaysCargo",
	                              "Some FrameworkException from coll.select(..)", e);
	
	    }
	
	    long endTime = System.currentTimeMillis();
	    long totalTime = (endTime - startTime);
	    EDBCLogger.debug("MAEgDataReader#getVInstitutionStaysCargo END for providerNum : " + providerNums
	                     + " and emd : " + edm + " time: " + totalTime);
	    MAEligibilityManager.maReaderTime += totalTime;
	
	    return vInstitutionRatesCargoArr;
	  }

	  /******
	   * This method retrieves institution stay records for the passed individuals
	   * using the findMaxByIndvId query.
	   * 
	   * @param indvids
	   * @return Array of VInstitutionStaysCargo. 
		* @throws GenericRunTimeException, Exception
	   *******/
	  public VInstitutionStaysCargo[] loadInstitutionDataForPerson(String indvids)
	          throws GenericRunTimeException, Exception {
	    EDBCLogger.debug(
	        "MAEgDataReader#loadInstitutionData START for Indv Id : " + indvids);
	    long startTime = System.currentTimeMillis();
	    VInstitutionStaysCollection vInstitutionStaysCollection = null;
	    VInstitutionStaysCargo[] vInstitutionStaysCargos = null;
	
	    try {
	
	    	vInstitutionStaysCollection = new VInstitutionStaysCollection();
	      // The only parameter is the individual string, and no month bound is applied. The set of
	      // stays returned depends on findMaxByIndvId alone.
	      Object[] params = new Object[] { indvids};
	      vInstitutionStaysCargos  = (VInstitutionStaysCargo[])vInstitutionStaysCollection.select(
	          "findMaxByIndvId", params);
	      vInstitutionStaysCollection = null;
	    } catch (ApplicationException e) {
	      EDBCLogger.writeExceptionStackTrace("edbc",7,e);
	      throw new DataException(3, "MAEgDataReader",
                "loadInstitutionDataForPerson : Error reading VInstitutionStaysCargo",
                e.getMessage(), e);
	    } catch (FrameworkException e) {
	      EDBCLogger.writeExceptionStackTrace("edbc",7,e);
	      throw new DataException(3, "MAEgDataReader",
                "loadInstitutionDataForPerson : Error reading VInstitutionStaysCargo",
                e.getMessage(), e);
	    } finally {
	    	vInstitutionStaysCollection = null;
	    }
	
	    long endTime = System.currentTimeMillis();
	    long totalTime = (endTime - startTime);
	    
	
	    EDBCLogger.debug(
	        "MAEgDataReader#loadInstitutionData END for Indv Id : " + indvids + " time: " + totalTime);
	    MAEligibilityManager.maReaderTime += totalTime;
	
	    return vInstitutionStaysCargos;
	  }

  /**
   * Reads the MA non-cooperation rows for the individuals in the benefit month. Like
   * getResMainAllowData, it wraps any Exception.
   */
  public DcMaNonCoopCargo[] getDcMaNonCoopCargo(Timestamp edm, String indvIds){

	EDBCLogger.debug("Entering MAEgDataReader#getDcMaNonCoopCargo ");
	long startTime = System.currentTimeMillis();
	DcMaNonCoopCargo[] dcMaNonCoopCargoArr = null;
	DcMaNonCoopCollection dcMaNonCoopCollection = null;
	
	try{
		// The last day of edm comes first, then edm, then the individuals, matching
		// findByCaseIndvList.
		Object[] objList = new Object[3];
		objList[0] = DateComparisons.getLastDayOfDate(edm);
		objList[1] = edm;
		objList[2] = indvIds;
		
		dcMaNonCoopCollection = new DcMaNonCoopCollection();
		
		dcMaNonCoopCargoArr = (DcMaNonCoopCargo[])dcMaNonCoopCollection.select("findByCaseIndvList",objList);
	} catch (Exception e) {
		// Nothing is logged before this rethrow, unlike in the other readers. The cause is kept
		// only inside the DataException.
		throw new DataException(3,"MAEgDataReader","getDcMaNonCoopCargo",
		                        "Some java.lang.Exception from coll.select(..)",e);     
	}
	
	long endTime = System.currentTimeMillis();
	long totalTime = (endTime - startTime);
	EDBCLogger.debug("Exiting MAEgDataReader#getDcMaNonCoopCargo  time: " + totalTime);
	MAEligibilityManager.maReaderTime += totalTime;
	
	return dcMaNonCoopCargoArr;
}
  
  
}
