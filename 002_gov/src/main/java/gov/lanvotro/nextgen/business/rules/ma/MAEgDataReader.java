package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Reads the case, program, change-report and eligibility rows that MA eligibility works from.
 * Public finders take the case number as an argument. The private eligibility reads use the
 * caseNum field and the EDM dates, so setDataReaderAttrMA or setCaseNum must run first. Every read
 * adds its elapsed milliseconds to MAEligibilityManager.maReaderTime. Fields are set per case
 * without synchronization.
 */
public class MAEgDataReader {
	
	private static final String MAX_EDM_DATE = "12/31/2999";
	
	private Timestamp tsMinEDMDt = null;
	private Timestamp tsMaxEDMDt = null;
	private long caseNum = 0;
	
	/**
	 * @return Returns the caseNum.
	 */
	public long getCaseNum() {
		return caseNum;
	}
	/**
	 * @param caseNum The caseNum to set.
	 */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	
	private Timestamp tsEdbcRunDt = null;
	
	private static final int selectSize = 5000;
	
	private MAEgDateModule mAEgDateModule = null;

	private static final Logger log = Logger.getLogger(MAEgDataReader.class);

	private boolean changeReportingRequested;
	
	/**
	 * Fills the per-case state that the eligibility reads depend on. A non-null tsDates must hold
	 * at least two entries: index 0 is the minimum EDM date and index 1 the maximum. An optional
	 * index 2 overrides runDate as the run date. When tsDates is null, only the run date is set,
	 * and the EDM bounds keep whatever values they had before.
	 */
	public void setDataReaderAttrMA(long caseNum, Timestamp[] tsDates, Timestamp runDate) throws EDBCException 
	{
		EDBCLogger.debug("MAEgDataReader#setDataReaderAttrMA START for case Num : "+ caseNum);
		
		if(tsDates != null) {
			tsMinEDMDt = tsDates[0];
			tsMaxEDMDt = tsDates[1];
			if (tsDates.length > 2)
                tsEdbcRunDt = tsDates[2];
			else
				tsEdbcRunDt = runDate;
		}
		else
			tsEdbcRunDt = runDate;
		this.caseNum = caseNum;
		
		EDBCLogger.debug("MAEgDataReader#setDataReaderAttrMA END for case Num : "+ caseNum);
	}
	
	public DcCasesCargo[] getDcCasesCargoMA(long caseNum) throws EDBCException, GenericValidationException {
		
		EDBCLogger.debug("Entering MAEgDataReader#getDcCasesCargoMA for case No : "+caseNum );
		long startTime = System.currentTimeMillis();
		
		DcCasesCollection dcCasesCollection = null;
        DcCasesCargo[] dcCasesCargoArr = null;
        DcCasesCargo dcCasesCargo = null;
        
        try {
        	dcCasesCargo = new DcCasesCargo();
      		dcCasesCargo.setCaseNum(caseNum);
      		dcCasesCollection = new DcCasesCollection();
      		dcCasesCollection.setCargo(dcCasesCargo);
      		dcCasesCargoArr = (DcCasesCargo[]) dcCasesCollection.select("findByCaseNum");
      		
      		dcCasesCargo = null;
        	dcCasesCollection = null;
        	
        } catch (Exception e) {
        	EDBCLogger.debug("Error occured: MAEgDataReader#getDcCasesCargoMA" + e.getMessage());
            throw new DataException(
            	3,
                "MAEgDataReader",
                "getDcCasesCargoMA : Error reading DcCasesCargo",
                e.getMessage(),
                e);
        } finally {
        	dcCasesCargo = null;
        	dcCasesCollection = null;
        }
        		
        // This check sits outside the try. An empty or null result therefore reaches the caller as
        // a GenericValidationException with error code 3002, not wrapped as a DataException.
        if( dcCasesCargoArr == null || dcCasesCargoArr.length == 0 ) {
        	ArrayList<String> alError = new ArrayList<String>();
			ArrayList<String> alPlaces = new ArrayList<String>();
			alError.add("3002");
			throw new GenericValidationException(alError,alPlaces);
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getDcCasesCargoMA for case No : "+caseNum +" time: "+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return dcCasesCargoArr;

	}
	
	/**
	 * Besides the declared GenericValidationException, a failed select or a row with a null
	 * program code or date surfaces as DataException.
	 */
	public DcCaseProgramCargo[] getDcCaseProgramCargoMA(long caseNum) throws GenericValidationException{
		EDBCLogger.debug("MAEgDataReader#getDcCaseProgramCargoMA START for case No: "+ caseNum);
		long startTime = System.currentTimeMillis();
		DcCaseProgramCollection dcCaseProgramCollection = null;
		DcCaseProgramCargo[] dcCaseProgramCargoArr = null;
		Timestamp appReceivedDate = null;
		
		DcCaseProgramCollection caseProgCollBean = new DcCaseProgramCollection();
		DcCaseProgramCargo[] caseProgCargoArr = null;
		DcCaseProgramCargo casePrgCargo = new DcCaseProgramCargo();
		casePrgCargo.setCaseNum(caseNum);
		caseProgCollBean.setCargo(casePrgCargo);
		try {
			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean.select("findByCaseNumLatestP0");
			
			// Prefers the application received date of the MA program row. When no row has program
			// code MA, the first row's date is used instead. When no rows come back, the date
			// stays null and is still passed to the second query.
			if(caseProgCargoArr != null && caseProgCargoArr.length > 0 &&  caseProgCargoArr[0] != null){
				for(DcCaseProgramCargo dcCase : caseProgCargoArr){
					if(dcCase.getProgCd().equals("MA")){
						// Builds a new Timestamp from the millisecond value rather than keeping
						// the cargo's own date object.
						appReceivedDate = new Timestamp (dcCase.getApplicationReceivedDt().getTime());
						break;
					}
				}
				if(appReceivedDate == null) {
						appReceivedDate = new Timestamp(caseProgCargoArr[0].getApplicationReceivedDt().getTime());
				}
			}
			Object[] objArr = {new Long(caseNum),appReceivedDate};
				dcCaseProgramCollection = new DcCaseProgramCollection();
			    dcCaseProgramCargoArr = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCaseNumAppRecDateProgramMA",objArr);
        
        }catch (Exception e) {
        	EDBCLogger.debug("Error occured: MAEgDataReader#getDcCaseProgramCargoMA" + e.getMessage());
        	throw new DataException(
            	3,
            	"MAEdgDataReader",
				"getDcCaseProgramCargoMA : Error reading DcCaseProgramCargo",
				e.getMessage(),
				e);
        }
		        
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcCaseProgramCargoMA END for case No: "+ caseNum +"  Time: "+ totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcCaseProgramCargoArr;				
				
	}
	
	
	/**
	 * Select DcCaseProgramCargo array from dc_case_program table.
	 * 
	 * @param caseNum
	 * @return DcCaseProgramCargo[]
	 * @throws GenericValidationException
	 */
	public DcCaseProgramCargo[] getDcCaseProgramCargoMAByApplicationDate(long caseNum)throws GenericValidationException
	{
				
		EDBCLogger.debug("MAEgDataReader#getDcCaseProgramCargoMAByApplicationDate START for case No: "+ caseNum);
		long startTime = System.currentTimeMillis();
		
		DcCaseProgramCollection caseProgCollBean = new DcCaseProgramCollection();
		DcCaseProgramCargo[] caseProgCargoArr = null;
		DcCaseProgramCargo casePrgCargo = new DcCaseProgramCargo();
		casePrgCargo.setCaseNum(caseNum);
		caseProgCollBean.setCargo(casePrgCargo);

		try {
			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean.select("findByCaseNumLatestP0");
			if(caseProgCargoArr != null && caseProgCargoArr.length > 0) {
				for(int i=0;i<caseProgCargoArr.length;i++) {
					// Only an MA row supplies the date. Without one, the second query runs with no
					// application date taken from the first query.
					if(caseProgCargoArr[i] != null && caseProgCargoArr[i].getProgCd().equals("MA")) {
						casePrgCargo.setApplicationReceivedDt(caseProgCargoArr[i].getApplicationReceivedDt());
						break;
					}
				}
			}
			caseProgCollBean.setCargo(casePrgCargo);
			caseProgCargoArr=null;
			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean.select("findByCaseNumAppRecDtAndStatus");

		} catch (Exception exc) {
			EDBCLogger.debug("Error occured: MAEgDataReader#getDcCaseProgramCargoMAByApplicationDate" + exc.getMessage());
			throw new DataException(
					3,
					"MAEdgDataReader",
					"getDcCaseProgramCargoMAByApplicationDate : Error reading DcCaseProgramCargo",
					exc.getMessage(),
					exc);
		}
		long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        // A null result is only logged and then returned. Unlike getDcCasesCargoMA, nothing is
        // thrown here.
        if (caseProgCargoArr == null)
		{
			EDBCLogger.debug("No Programs and Individuals found in case");
		}
			
		EDBCLogger.debug("Exiting MAEgDataReader #getDcCaseProgramCargoMAByApplicationDate for case No : "+caseNum + " time: "+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return caseProgCargoArr;
					
	}
	
	/**
	 * Declares no checked exceptions, so DataException is unchecked and still escapes on a failed
	 * select. The array is returned without any empty-result check.
	 */
	public DcCaseProgramCargo[] getDcCaseProgramCargo(long caseNum) {
		EDBCLogger.debug("MAEgDataReader#getDcCaseProgramCargo START for case No: "+ caseNum);
		long startTime = System.currentTimeMillis();
		DcCaseProgramCollection dcCaseProgramCollection = null;
		DcCaseProgramCargo[] dcCaseProgramCargoArr = null;
		DcCaseProgramCargo dcCaseProgramCargo = null;
		
		try {
			dcCaseProgramCargo = new DcCaseProgramCargo();
			dcCaseProgramCargo.setCaseNum(caseNum);
			dcCaseProgramCollection = new DcCaseProgramCollection();
			dcCaseProgramCollection.setCargo(dcCaseProgramCargo);
			
			dcCaseProgramCargoArr = (DcCaseProgramCargo[]) dcCaseProgramCollection.select("findDCCaseProgramByCaseRequestsMA");
			
		} catch (Exception e) {
			throw new DataException(
			3,
			"EdgDataReader",
			"getDcCaseProgramCargoMA : Error reading DcCaseProgramCargo",
			e.getMessage(),
		e);
		} 
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcCaseProgramCargo END for case No: "+ caseNum + " Time:"+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return dcCaseProgramCargoArr;		
	}
	
	
	/**
	 * The method finds all the NEXTGEN Change Report Information for a given case.
	 */
	public DcCaseDataChangeCargo[] getDcCaseDataChangeCargoMA(long caseNum) throws DataException {
		
		EDBCLogger.debug("MAEgDataReader#getDcCaseDataChangeCargoMA START for case no : "+ caseNum );
		long startTime = System.currentTimeMillis();
		
		Object[] objArr = { new Long(caseNum) };
		DcCaseDataChangeCollection dcCaseDataChangeCollection = null;
		DcCaseDataChangeCargo[] dcCaseDataChangeCargoArr = null;
		
		try {	
			dcCaseDataChangeCollection = new DcCaseDataChangeCollection();
			dcCaseDataChangeCargoArr = (DcCaseDataChangeCargo[])dcCaseDataChangeCollection.select("findByCaseChangeToDtTriggerCd",objArr);
			
		} catch (Exception e) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"getDcCaseDataChangeCargoMA",
					e.getMessage(),
					e);
		} 
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcCaseDataChangeCargoMA END for case no : "+ caseNum + " Time : "+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcCaseDataChangeCargoArr ;
	}
	
		
	public EligDetail[] readEligibilityInfoFromDBMA(boolean bFailMode, MAEgDateModule mAEgDateModule) throws EDBCException 
	{
		EDBCLogger.debug("MAEgDataReader#readEligibilityInfoFromDBMA START");
		long startTime = System.currentTimeMillis();
		// The date module is replaced on every call, before any of the reads below runs.
		this.mAEgDateModule = mAEgDateModule;
		
		// Callers read the slots by position: 1 authorized, 2 EDBC process, 3 the T and P details,
		// 4 the six-month-prior window, 5 always an empty EligDetail, 6 disposition. Slot 0 is
		// never filled. Slots 2 and 6 stay null unless bFailMode is true.
		EligDetail[] eligDetails = new EligDetail[7];
		EligDetail detail = null;

		detail = getAuthEligibilityDetailsMA();
		eligDetails[1] = (detail != null) ? detail : new EligDetail();

		if (bFailMode) {
			detail = getEDBCProcessEligibilityDetailsMA();
			eligDetails[2] = (detail != null) ? detail : new EligDetail();
		}

		detail = getTandPEdEligibilityDetailsMA();
		eligDetails[3] = (detail != null) ? detail : new EligDetail();
		
        detail = get6MthPriorDetailsMA();
		eligDetails[4] = (detail != null) ? detail : new EligDetail();
		
		eligDetails[5] = new EligDetail();

		if (bFailMode) {

			detail = getDispositionEligibilityDetailsMA();
			eligDetails[6] = (detail != null) ? detail : new EligDetail();
		}
		long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#readEligibilityInfoFromDBMA END Time :"+ totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
		return eligDetails;
	}
	
	private EdEligibilityCargo[] get6MthPriorEdEligCargoMA() throws DataException, EDBCException {
		
		EDBCLogger.debug("MAEgDataReader#get6MthPriorEdEligCargoMA START for case No : "+caseNum);
		long startTime = System.currentTimeMillis();
		Timestamp maxDt = null;
		Timestamp minDt = null;
		// Window reaches back 6 months before the minimum EDM date
		maxDt = tsMaxEDMDt;
	    // A minimum EDM date in July gives a lower bound in January. The null check below covers
	    // only the upper bound.
	    minDt = DateComparisons.subMonths(tsMinEDMDt,6);
		if (maxDt == null) {
			maxDt = DateComparisons.getTimestamp(MAX_EDM_DATE);
		}
		// Parameter order is case number, upper bound, lower bound, the same order the individual
		// read below uses.
		Object[] objArr = { new Long(caseNum), maxDt, minDt };
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo[] edEligibilityCargoArr = null;

		try {
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCollection.setSelectSize(2000);
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select("findByAuth", objArr);

		} catch (Exception e) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"get6MthPriorEdEligCargoMA : Error reading EdEligibilityCargo",
					e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#get6MthPriorEdEligCargoMA END for case No : "+ caseNum +" Time : "+totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
		return edEligibilityCargoArr;
	}

	private EdIndvEligibilityCargo[] get6MthPriorEdIndvCargoMA() throws DataException, EDBCException {
		
		EDBCLogger.debug("MAEgDataReader#get6MthPriorEdIndvCargoMA START for case No : "+caseNum);
		long startTime = System.currentTimeMillis();
	
		Timestamp maxDt = null;
		Timestamp minDt = null;
		// Window reaches back 6 months before the minimum EDM date
		maxDt = tsMaxEDMDt;
	    minDt = DateComparisons.subMonths(tsMinEDMDt,6);
		if (maxDt == null) {
			maxDt = DateComparisons.getTimestamp(MAX_EDM_DATE);
		}
		
		Object[] objArr = { new Long(caseNum), maxDt, minDt };
		EdIndvEligibilityCollection edIndvEligibilityCollection = null;
		EdIndvEligibilityCargo[] edIndvEligibilityCargoArr = null;

		try {
			edIndvEligibilityCollection = new EdIndvEligibilityCollection();
			// The individual query uses the shared select size of 5000, while the case-level
			// queries use 2000.
			edIndvEligibilityCollection.setSelectSize(selectSize);
			edIndvEligibilityCargoArr = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection
					.select("findByAuth", objArr);

		} catch (Exception e) {

			throw new DataException(
					3,
					"MAEgDataReader",
					"get6MthPriorEdIndvCargoMA : Error reading EdIndvEligibilityCargo",
					e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#get6MthPriorEdIndvCargoMA END for case No : "+ caseNum +" TIME :"+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return edIndvEligibilityCargoArr;
	}
	
	/**
	 * maReaderTime is a running sum. The two nested reads add their own time, and this method then
	 * adds the enclosing span as well.
	 */
	private EligDetail get6MthPriorDetailsMA() throws EDBCException {
		EDBCLogger.debug("MAEgDataReader#get6MthPriorDetailsMA START ");
		long startTime = System.currentTimeMillis();
		EligDetail authEligDetails = new EligDetail();
		authEligDetails.setEdEligibilityCargo(get6MthPriorEdEligCargoMA());
		authEligDetails.setEdIndvEligibilityCargo(get6MthPriorEdIndvCargoMA());

		long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#get6MthPriorDetailsMA END TIME : "+ totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
		return authEligDetails;
	}
	
	


	public EligDetail getAuthEligibilityDetailsMA() throws EDBCException {
		EDBCLogger.debug("MAEgDataReader#getAuthEligibilityDetailsMA START");
		long startTime = System.currentTimeMillis();
		EligDetail authEligDetails = new EligDetail();
		authEligDetails.setEdEligibilityCargo(getAuthEdEligibilityCargoMA());
		authEligDetails.setEdIndvEligibilityCargo(getAuthEdIndvEligibilityCargoMA());
		authEligDetails.setEdCaseRecertDatesCargo(getAuthEdCaseRecertDatesCargoMA());
		authEligDetails.setEdEligNoticeReasonsCargo(getAllAuthorizedNoticeReasonsCargoMA());

		long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getAuthEligibilityDetailsMA END  TIME :"+ totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
		return authEligDetails;
	}
	
	public EdEligibilityCargo[] getEDBCProcessEdEligCargoMA() throws DataException {
		
		EDBCLogger.debug("MAEgDataReader#getEDBCProcessEdEligCargoMA START for case No : "+caseNum);
		long startTime = System.currentTimeMillis();
		
		// Selects by case number alone. No EDM date window applies to the EDBC process rows.
		Object[] objArr = { new Long(caseNum) };
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo[] edEligibilityCargoArr = null;
		try 
		{
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCollection.setSelectSize(2000);
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection.select("findByEDBCProcess", objArr);

		} catch (Exception e) {
			
			throw new DataException(3,"MAEgDataReader","getEDBCProcessEdEligCargoMA : Error reading EdEligibilityCargo",
					e.getMessage(), e);
		}
		
		long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getEDBCProcessEdEligCargoMA END for case No : "+ caseNum +" TIME:"+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;		
		return edEligibilityCargoArr;
	}

	private EdIndvEligibilityCargo[] getEDBCProcessEdIndvEligCargoMA() throws DataException {
		
		EDBCLogger.debug("MAEgDataReader#getEDBCProcessEdIndvEligCargoMA START for case No : "+caseNum);
		long startTime = System.currentTimeMillis();
		
		Object[] ObjArr = { new Long(caseNum) };
		EdIndvEligibilityCollection edIndvEligibilityCollection = null;
		EdIndvEligibilityCargo[] edIndvEligibilityCargoArr = null;
		try 
		{
			edIndvEligibilityCollection = new EdIndvEligibilityCollection();
			edIndvEligibilityCollection.setSelectSize(2000);
			edIndvEligibilityCargoArr = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select("findByEDBCProcess", ObjArr);

		} catch (Exception e) {
			
			throw new DataException(
					3,
					"MAEgDataReader",
					"getEDBCProcessEdIndvEligCargoMA : Error reading EdIndvEligibilityCargo",
					e.getMessage(), e);
		}	
		long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getEDBCProcessEdIndvEligCargoMA END for case No : "+ caseNum +" TIME:"+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return edIndvEligibilityCargoArr;
	}

}
