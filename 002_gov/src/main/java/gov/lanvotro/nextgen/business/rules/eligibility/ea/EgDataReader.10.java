package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnit_LIHEAPBudget;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.BvDeletePendingClaims;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityShiftScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAppealsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcActivityScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcActivityShiftScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAppealsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyLiheapCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiheapCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiCcdmiPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class EgDataReader {

	private long caseNum = 0;
	private Connection conn = null;


	/**
	 * Three query parameters shared by getDCActivityScheduleCargo and
	 * getDCActivityShiftScheduleCargo. Both pass the array as it stands, so it has to be filled in
	 * the order those two named queries expect before either is called.
	 */
	private Object[] objTsmaxTsMinCase = new Object[3];
	private Long lCaseNum = null;


	private Timestamp tsMinEDMDt = null;
	private Timestamp tsMaxEDMDt = null;

	/**
	 * Any failure, including a failed cast of the result, becomes a DataException with code 3.
	 * This method declares no throws clause, so DataException is unchecked and callers are not
	 * forced to handle it.
	 */
	public DcActivityScheduleCargo[] getDCActivityScheduleCargo() {

		DcActivityScheduleCollection coll = null;
		DcActivityScheduleCargo[] cargos = null;

		try {
			coll = new DcActivityScheduleCollection(
					this.conn);
			cargos = (DcActivityScheduleCargo[]) coll
					.select("findByCaseNumAndDateForEveryWeek",
							objTsmaxTsMinCase);
		} catch (Exception e) {

			throw new DataException(3,
					"EgDataReader",
					"loadDCActivityScheduleCargo : Error reading DcActivityScheduleCargo",
					e.getMessage());
		}

		return cargos;

	}

	public DcActivityShiftScheduleCargo[] getDCActivityShiftScheduleCargo() {
		DcActivityShiftScheduleCollection coll = null;
		DcActivityShiftScheduleCargo[] cargos = null;

		try {
			coll = new DcActivityShiftScheduleCollection(
					this.conn);
			cargos = (DcActivityShiftScheduleCargo[]) coll
					.select("selectByCaseNumAndDate",
							objTsmaxTsMinCase);
		} catch (Exception e) {

			throw new DataException(
					3,
					"EgDataReader",
					"loadDCActivityShiftScheduleCargo : Error reading DcActivityShiftScheduleCargo",
					e.getMessage());
		}

		return cargos;
	}


	public EdIndvCountersCargo[] getDcIndvCountersCargo(long edgTraceId)
	  	throws EDBCException, DataException {

		EdIndvCountersCollection coll = new EdIndvCountersCollection(conn);
		
		EdIndvCountersCargo [] cargos = null;
		
		// The lookup key rides on this cargo set on the collection, not on a parameter array.
		EdIndvCountersCargo cargo = new EdIndvCountersCargo();
		cargo.setEdgTraceId(edgTraceId);
		coll.setCargo(cargo);

		try {
			cargos = (EdIndvCountersCargo [])coll.select("findByEdgTraceId");
		} catch (Exception e) {
			throw new DataException(
	           3,
	           "EgDataReader",
	           "loadEdIndvCountersCargoForTLP : Error reading EdIndvCountersCargo",
	           e.getMessage());
		}
		
		return cargos;

	}

	public EdEligTanfBudgetCargo[] getAuthEdEligTFBudgetCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM) throws DataException{
		 // Order is case number, max EDM, min EDM. The case number comes from the boxed lCaseNum
		 // field, which is held apart from caseNum, so this query sees whatever lCaseNum holds.
		 Object[] objLst = new Object[3] ;
		objLst[0] = lCaseNum ;
		objLst[1] = tsMaxEDM ;
		objLst[2] = tsMinEDM; 
		 EdEligTanfBudgetCollection coll = null;
		EdEligTanfBudgetCargo[] cargos = null;
		try{
			coll = new EdEligTanfBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligTanfBudgetCargo[]) getCargos(coll,"findByAuth",objLst);


		}
		catch(Exception e){
			throw new DataException(3,"EdDataReader","getAuthEdEligTFBudgetCargo",
					"Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}
	
	/**
	 * Uses the caseNum and edm passed in, which shadow the fields. The collection is built without
	 * this reader's conn.
	 */
	public VBiCcdmiPayeeCargo[] getCCAPIssuedRecords(long caseNum, Timestamp edm) {

		EDBCLogger.debug("EgDataReader#getPreviousPendingRecords START for Case No : "
				+ caseNum + " and Edm : " + edm);
        VBiCcdmiPayeeCollection vBiCcdmiPayeeCollection = null;
        VBiCcdmiPayeeCargo[] vBiCcdmiPayeeCargoArr = null;

	    Object[] objList = {caseNum, edm};

        try {

        	vBiCcdmiPayeeCollection = new VBiCcdmiPayeeCollection();
        	vBiCcdmiPayeeCargoArr = (VBiCcdmiPayeeCargo[]) vBiCcdmiPayeeCollection.select("findByCaseCCAP", objList);
        	
        } catch (Exception e) {
                throw new DataException(3,
                	                "EgDataReader",
                	                "getCCAPIssuedRecords : Error reading EdEligibilityCargo" ,
                                    e.getMessage(), e);
        }
        EDBCLogger.debug("EgDataReader#getCCAPIssuedRecords END for Case No : "
				+ caseNum + "Indv Id : " + edm);

        return vBiCcdmiPayeeCargoArr;
  }	
	
	/**
	 * Works like getCCAPIssuedRecords but is keyed on the EDG trace id. It also does not use conn.
	 */
	public VBiWarrantDetailCargo[] getCCAPIssuedRecordsW(long caseNum, long edgtraceid) {

		EDBCLogger.debug("EgDataReader#getPreviousPendingRecords START for Case No : "
				+ caseNum + " and Ed segment : " + edgtraceid);
        VBiWarrantDetailCollection vBiWarrantDetailCollection = null;
        VBiWarrantDetailCargo[] vBiWarrantCargoArr = null;

	    Object[] objList = {caseNum, edgtraceid};

        try {

        	vBiWarrantDetailCollection = new VBiWarrantDetailCollection();
        	vBiWarrantCargoArr = (VBiWarrantDetailCargo[]) vBiWarrantDetailCollection.select("findByEdgtracCcap", objList);
        	
        } catch (Exception e) {
                throw new DataException(3,
                	                "EgDataReader",
                	                "getCCAPIssuedRecordsW : Error reading EdEligibilityCargo" ,
                                    e.getMessage(), e);
        }
        EDBCLogger.debug("EgDataReader#getCCAPIssuedRecordsW END for Case No : "
				+ caseNum + "Indv Id : " + edgtraceid);

        return vBiWarrantCargoArr;
  }	

	/**
	 * The EDG number travels on a cargo added to the collection rather than in a parameter array.
	 * This collection is also built without conn.
	 */
	public EdEligibilityCargo[] getCCAPEdEligibility(long edgnum) {

		EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
        EdEligibilityCargo[] edEligibilityCargoArr = null;
        EdEligibilityCargo edEligCargo = new EdEligibilityCargo();

        edEligCargo.setEdgNum(edgnum);

        edEligibilityCollection.add(edEligCargo);

        try {
        	
        	edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection.select("findByAuthRecordsForCCAP");
        	
        } catch (Exception e) {
                throw new DataException(3,
                	                "EgDataReader",
                	                "getCCAPIssuedRecordsW : Error reading EdEligibilityCargo" ,
                                    e.getMessage(), e);
        }

        return edEligibilityCargoArr;
  }

	/**
	 * Reads by the caseNum field rather than by a parameter.
	 */
	public EdEligibilityCargo [] getAllTANFLatestCargo() throws DataException {
	
		Object[] objLst = {new Long(caseNum)};
		
		EdEligibilityCollection coll = null;
		EdEligibilityCargo [] cargos = null;
		
		try{
			coll = new EdEligibilityCollection(conn);
			coll.setSelectSize(2000);
			cargos = (EdEligibilityCargo [])coll.select("findByAllTANF",objLst);
		} catch (Exception e) {
		   throw new DataException(
		       3,
		       "EgDataReader",
		       "getAllTANFLatestCargo : Error reading EdEligibilityCargo" ,
		       e.getMessage());
		}
		
		return cargos;
	}


	public DcLiheapCargo [] getLiheapCargo() throws DataException {
		// Parameter order is max EDM, min EDM, then case number, and it must line up with the
		// named query. getAuthEdEligTFBudgetCargo puts the case number first instead.
		Object[] objLst = {tsMaxEDMDt,tsMinEDMDt,new Long(caseNum)};		
		DcLiheapCollection coll = null;
		DcLiheapCargo [] cargos = null;
		try {
			coll = new DcLiheapCollection(conn);
			cargos = (DcLiheapCargo [])coll.select("findByCaseNumber1",objLst);
		} catch (Exception e) {
			throw new DataException(3,
					                "EgDataReader",
					                "getDcLiheapCargo : Error reading DcLiheapCargo",
                                     e.getMessage());
		}
		return cargos;
	}

	public DcEmergencyLiheapCargo [] getEmergencyLiheapCargo() throws DataException {

		// Same order as getLiheapCargo: max EDM, min EDM, case number.
		Object[] objLst = {tsMaxEDMDt,tsMinEDMDt,new Long(caseNum)};

		DcEmergencyLiheapCollection coll = null;
		DcEmergencyLiheapCargo [] cargos = null;
		try{
			coll = new DcEmergencyLiheapCollection(conn);
			cargos =
				(DcEmergencyLiheapCargo [])coll.select("findByCaseNum",objLst);
		}
		catch(Exception e){
			throw new DataException(3,
					                 "EgDataReader",
					                 "getDcEmergencyLiheapCargo : Error reading DcEmergencyLiheapCargo" ,
					                 e.getMessage());
		}
		return cargos;
	}

	public void removeBVDiscrepencyRecords(Case caseObj, Map<Long,EdEdgNumAllotmentCargo> edgNumMap ) {
		
		EDBCLogger.debug("MAEgDataReader#getAndRemoveEligibilityPVIIndRecordsMA START for case No : " + caseNum);
		long [] arrEdgNum = new long[1];
		FilingUnit filingUnit;
		
		// Only the first filing unit of the case is checked; any others are not considered here.
		filingUnit = (FilingUnit)caseObj.getFilingUnitList().get(0);
		if (filingUnit != null) {
			try {
				
				Iterator it = edgNumMap.entrySet().iterator();
				
				// Pick the EDG number whose assistance type and case match the filing unit
				while (it.hasNext()) {
					Map.Entry edgNumCargoPair = (Map.Entry) it.next();

					EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = (EdEdgNumAllotmentCargo) edgNumCargoPair
							.getValue();

					// The assistance type is compared as text through toString(), and the cargo's
					// case number must equal this reader's caseNum field, not a number passed in.
					if (filingUnit.getTypeOfAssistance().toString()
							.equals(edEdgNumAllotmentCargo.getTypeOfAssistanceCd())
							&& caseNum == edEdgNumAllotmentCargo.getCaseNum()) {
						// The loop has no break, so when several entries match, the one visited
						// last wins, and which one that is follows the map's iteration order. When
						// none matches, the slot keeps its default of 0.
						arrEdgNum[0] = (Long) edgNumCargoPair.getKey();
					}
				}
				// Delete pending claims for the case and the matched EDG number
				BvDeletePendingClaims bvDeletePendingClaims = new BvDeletePendingClaims(
						conn);
				// Runs whenever the first filing unit is non-null, even if no entry matched, in
				// which case EDG number 0 is passed. The one-element array only ever carries a
				// single EDG number.
				bvDeletePendingClaims.deletePendingClaims(caseNum, arrEdgNum, 0L);

			} catch (Exception e) {
				throw new DataException(
						3,
						"MAEgDataReader",
						"getAndRemoveEligibilityPVIIndRecordsMA : Error reading EdEligibilityCargo",
						e.getMessage(), e);
			}
		}
		EDBCLogger.debug("MAEgDataReader#getAndRemoveEligibilityPVIIndRecordsMA END for case No : " + caseNum);
		
	}

    public BvDiscrepancyCargo[] getAuthBVDiscrepncyCargo(Timestamp edm, long edgnum)throws EDBCException,
			DataException {
		try {
			BvDiscrepancyCollection discrepancyCollection = new BvDiscrepancyCollection(
					conn);
			BvDiscrepancyCargo discrepancyParam = new BvDiscrepancyCargo();
			discrepancyParam.setCaseNum(caseNum);
			discrepancyParam.setEdgNum(edgnum);

			// The window is the whole calendar month of edm. For example, an edm of 15 March gives
			// a begin date of 1 March and an end date of 31 March.
			Timestamp beginDt = new Timestamp(
					DateUtilities.getFirstDayOfMonth(edm)
							.getTime());
			Timestamp endDt = new Timestamp(
					DateUtilities.getLastDayOfMonth(edm)
							.getTime());

			discrepancyParam.setPeriodBeginDt(beginDt);
			discrepancyParam.setPeriodEndDt(endDt);
			discrepancyCollection.setCargo(discrepancyParam);

			BvDiscrepancyCargo[] discrepancyCargos = (BvDiscrepancyCargo[]) discrepancyCollection
					.select("findByAuthorizeDiscrepancies");

			return discrepancyCargos;
		} catch (Exception e) {
			throw new DataException(
					3,
					"EgDataReader",
					"getAuthEdIndvEligibilityCargo : Error reading EdIndvEligibilityCargo",
					e.getMessage());
		}
	}

	
	/**
	 * A non-static inner class, so each instance belongs to an EgDataReader. It holds values from
	 * a prior run and has no logic of its own.
	 */
	class PriorData{
		String priorCode;
		FilingUnit_LIHEAPBudget liheapBudget;
		ArrayList<EdIndvIncDtlsCargo> incomeDetailsCargoList;
		EnumTypes.EnumResult finTest;
		EnumTypes.EnumResult appMonthFinTest;
		public PriorData() {
			super();
		}
		public String getPriorCode() {
			return priorCode;
		}
		public void setPriorCode(String priorCode) {
			this.priorCode = priorCode;
		}
		public FilingUnit_LIHEAPBudget getLiheapBudget() {
			return liheapBudget;
		}
		public void setLiheapBudget(
				FilingUnit_LIHEAPBudget liheapBudget) {
			this.liheapBudget = liheapBudget;
		}
		public ArrayList<EdIndvIncDtlsCargo> getIncomeDetailsCargoList() {
			return incomeDetailsCargoList;
		}
		public void setIncomeDetailsCargoList(
				ArrayList<EdIndvIncDtlsCargo> incomeDetailsCargoList) {
			this.incomeDetailsCargoList = incomeDetailsCargoList;
		}
		public EnumTypes.EnumResult getFinTest() {
			return finTest;
		}
		public void setFinTest(EnumTypes.EnumResult finTest) {
			this.finTest = finTest;
		}
		public EnumTypes.EnumResult getAppMonthFinTest() {
			return appMonthFinTest;
		}
		public void setAppMonthFinTest(
				EnumTypes.EnumResult appMonthFinTest) {
			this.appMonthFinTest = appMonthFinTest;
		}


		
	}

	/**
	 * Starts non-null, so getPriorData returns an object before any setter call unless
	 * setPriorData is given null.
	 */
	private PriorData priorData = new PriorData();
    /**
     * Public as well as exposed through the getter and setter. The setter stores the array
     * reference exactly as given.
     */
    public EdEligibilityCargo [] edEligibilityForLastRun;
	public PriorData getPriorData() {
		return priorData;
	}
	public void setPriorData(PriorData priorData) {
		this.priorData = priorData;
	}

	/**
	 * Uses the caseNum passed in, which shadows the field. The four parameters are sent in the
	 * order case, program, individual, EDM.
	 */
	public DcAppealsCargo [] getAppealsDataforProgCaseIndv(
			long caseNum,
            String progCd,
            long indvId,
            Timestamp edm)
	{		
		EDBCLogger.debug("EGDATAREADER: getAppealsDataforProgCaseIndv for Case Num: "+caseNum+" , Indv:"+indvId);
		DcAppealsCollection coll = null;
		DcAppealsCargo[] cargos = null;
		try
		{
			Object[] objList = new Object[4];
			objList[0] = caseNum;
			objList[1] = progCd;
			objList[2] = indvId;
			objList[3] = edm;
			coll = new DcAppealsCollection();
			cargos = (DcAppealsCargo []) coll.select("findByCaseNumProgIndvEDM",objList) ;			
		}
		catch(Exception e)
		{
			throw new DataException
			(
			   3,
	           "EgDataReader",
	           "getAppealsDataforProgCaseIndv : Error reading DcAppealsCargo",
	           e.getMessage(),
	           e
			);
		}
		return cargos;
	}

	/**
	 * Uses the caseNum passed in, not the field, and runs on this reader's conn.
	 */
	public DcCaseProgramIndvCargo[] getDcCaseProgramIndvCargoForCaseNum(long caseNum) throws DataException {
		Object[] objLst = {new Long(caseNum)};
		DcCaseProgramIndvCollection coll = null;
		DcCaseProgramIndvCargo [] cargos = null;
	
		try{
			coll = new DcCaseProgramIndvCollection(conn);
            cargos = (DcCaseProgramIndvCargo[]) coll.select("findByCaseNumber", objLst);
		} catch (Exception e) {
		   throw new DataException(
		       3,
		       "EgDataReader",
		       "getDcCaseProgramIndvCargo : Error reading DcCaseProgramIndvCargo",
		       e.getMessage());
		}
		return cargos;
	}

	/**
	 * Has no try block, so ApplicationException and FrameworkException from the select reach the
	 * caller as thrown. The readers above turn every failure into a DataException instead.
	 */
	public EdEdgOverrideCargo[] getEdgOverrideCargo(long caseNum, Timestamp edm)
			throws ApplicationException, FrameworkException {
		EdEdgOverrideCollection edgOverrideCollection= new EdEdgOverrideCollection();
		EdEdgOverrideCargo edgOverrideCargo= new EdEdgOverrideCargo();
		
		edgOverrideCargo.setCaseNum(caseNum);
		// Same month window, built with DateComparisons: an edm anywhere in April bounds the
		// search to 1 April through 30 April.
		edgOverrideCargo.setBeginDt(DateComparisons.getFirstDayOfDate(edm));
		edgOverrideCargo.setEndDt(DateComparisons.getLastDayOfDate(edm));
		
		edgOverrideCollection.setCargo(edgOverrideCargo);
		
		EdEdgOverrideCargo[] edgOverrideCargos = (EdEdgOverrideCargo[])
			edgOverrideCollection.select("findByCaseNumEDM");
		
		return edgOverrideCargos;
	}
	
	// LIHEAP override records for the case; edm is not used in the lookup
		public EdEdgOverrideCargo[] getLiheapEdgOverrideCargo(long caseNum, Timestamp edm)
				throws ApplicationException, FrameworkException {
			EdEdgOverrideCollection edgOverrideCollection= new EdEdgOverrideCollection();
			Object[] objLst = {new Long(caseNum)};
			EdEdgOverrideCargo[] edgOverrideCargos = (EdEdgOverrideCargo[])
				edgOverrideCollection.select("findByCaseNumEdbcSW",objLst);
			return edgOverrideCargos;
		}

	
	/**
	 * Keyed by case, EDG number and override id taken from the given override record, plus the
	 * program code. A null override record fails with a NullPointerException before any query
	 * runs.
	 */
	public EdEdgOverrideDetailsCargo[] getEdgOverrideDetailsCargo(EdEdgOverrideCargo edgOverrideCargo,
			String programCode) throws ApplicationException, FrameworkException {
		
		EdEdgOverrideDetailsCollection edgOverrideDetailsCollection=
			new EdEdgOverrideDetailsCollection();
		
		
		EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargo= new EdEdgOverrideDetailsCargo();
		edEdgOverrideDetailsCargo.setCaseNum(edgOverrideCargo.getCaseNum());
		edEdgOverrideDetailsCargo.setEdgNum(edgOverrideCargo.getEdgNum());
		edEdgOverrideDetailsCargo.setOvrdId(edgOverrideCargo.getOvrdId());
		edEdgOverrideDetailsCargo.setProgramCd(programCode);

		edgOverrideDetailsCollection.setCargo(edEdgOverrideDetailsCargo);
		
		EdEdgOverrideDetailsCargo [] edgOverrideDetailsCargos =
			(EdEdgOverrideDetailsCargo[])
			edgOverrideDetailsCollection.select("findByCaseNumEdgNumOvrd");
		
		return edgOverrideDetailsCargos;
	}

	
	/**
	 * Keyed by case, sequence number and program code. Exceptions from the select are passed on
	 * unwrapped.
	 */
	public EdIndvPenaltiesCargo[] getPenaltiesFromSeqNum(long seqNum,long caseNum, String programCd)
		throws ApplicationException, FrameworkException 
	{
		
		EdIndvPenaltiesCollection edIndvPenaltiesCollection=
			new EdIndvPenaltiesCollection();
		
		
		EdIndvPenaltiesCargo edIndvPenaltiesCargo= new EdIndvPenaltiesCargo();
		edIndvPenaltiesCargo.setCaseNum(caseNum);
		edIndvPenaltiesCargo.setSeqNum(seqNum);
		edIndvPenaltiesCargo.setProgramCd(programCd);

		edIndvPenaltiesCollection.setCargo(edIndvPenaltiesCargo);
		
		EdIndvPenaltiesCargo [] edIndvPenaltiesCargoArr =
			(EdIndvPenaltiesCargo[])
			edIndvPenaltiesCollection.select("findByCaseNumSeqNum");
		
		return edIndvPenaltiesCargoArr;
	}

	public EdEligibilityCargo[] getEdEligibilityForLastRun() {
		return edEligibilityForLastRun;
	}

	public void setEdEligibilityForLastRun(
			EdEligibilityCargo[] edEligibilityForLastRun) {
		this.edEligibilityForLastRun = edEligibilityForLastRun;
	}


}
