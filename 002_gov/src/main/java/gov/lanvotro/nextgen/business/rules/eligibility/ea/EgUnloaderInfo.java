package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the data one eligibility run reads: case arrays set by the caller and per-individual
 * lookups keyed by a Long individual id, each returning null when the id has no entry.
 */
public class EgUnloaderInfo {
	private DcCaseProgramCargo[] dcProgramReq = null;
	private DcRelationshipsCargo[] dcRelationshipMatrix = null;
	private Long[] arrIndvIdList = null;
	private long applicantIndvId=0;
	private DcSsiCargo[] dcSsiCargos=null;
	private DcUnearnedIncomeCargo[] dcUnearnedIncomeCargo=null;
	private DcUnearnedIncomeCargo[] retroDcUnearnedIncomeCargo=null;
	private CvEdMciEdgIndividualCargo[] cvEdMciEdgIndv =null;
	
	/**
	 * Raw maps; every getter boxes the id as Long, so entries stored under any other key type are
	 * never found.
	 */
	private Map hmIndvAge =  new HashMap();
	private Map hmDcDisability= new HashMap();
	private Map hmDcSpecialItemsNeed = new HashMap();
	
	private Map hmDcIndv = new HashMap();
	
	// map for adjusted EDM
	private Map  adjustedEDMMap = new HashMap();

	public DcUnearnedIncomeCargo[] getRetroDcUnearnedIncomeCargo() {
		return retroDcUnearnedIncomeCargo;
	}

	public void setRetroDcUnearnedIncomeCargo(
			DcUnearnedIncomeCargo[] retroDcUnearnedIncomeCargo) {
		this.retroDcUnearnedIncomeCargo = retroDcUnearnedIncomeCargo;
	}

	
	/**
	 * Method to get the specific adjusted EDM value
	 * for the particular Individual.
	 * @param indvId
	 * @return value of adjusted EDM.
	 */
	public Timestamp getAdjustedEDM(long indvId) {					
		// Null when the individual has no adjusted EDM; a stored value that is not a Timestamp
		// throws ClassCastException.
		if(adjustedEDMMap.containsKey(new Long(indvId)))
			{
				return (java.sql.Timestamp)adjustedEDMMap.get(new Long(indvId));
			}
		return null;
	}
	
	
	/**
	 * The setters keep the caller's map itself, so later changes to it show here; setting a null
	 * map makes these getters throw NullPointerException.
	 */
	public Object getDcIndv(long aIndvId){
		return hmDcIndv.get(new Long(aIndvId));
	}
	
	
	public Object getDcDisability(long aIndvId){
		return hmDcDisability.get(new Long(aIndvId));
	}
	
	
	public void setHmIndvAge(Map hmIndvAge) {
		this.hmIndvAge = hmIndvAge;
	}

	
	
	public void setHmDcDisability(Map hmDcDisability) {
		this.hmDcDisability = hmDcDisability;
	}

	public void setHmDcSpecialItemsNeed(Map hmDcSpecialItemsNeed) {
		this.hmDcSpecialItemsNeed = hmDcSpecialItemsNeed;
	}
	
	public Object getDcSpecialItemsNeed(long aIndvId){
		return hmDcSpecialItemsNeed.get(new Long(aIndvId));
	}

	
	public void setHmDcIndv(Map hmDcIndv) {
		this.hmDcIndv = hmDcIndv;
	}

	public Object getIndvAge(long indvId){
		return hmIndvAge.get(new Long(indvId));
	}
	
	/**
	 * Method to identify person whether he/she is receiving SSI benefit.
	 * @param indvId
	 * @param edm
	 * @return true if the individual receives SSI
	 * @throws gov.lanvotro.nextgen.framework.exception.EDBCException
	 */
	public boolean isReceivingSSI(long indvId, Timestamp edm)throws EDBCException{
		// An SSI record counts only when its type is "SSI", its status "AP", edm is on or after
		// the benefit date, and there is no denial date or edm falls before it. Example: benefit
		// 01-Jan, denial 01-Mar; edm 15-Feb counts, edm 01-Mar does not.
		if(dcSsiCargos!=null){
			for(int i=0;i<dcSsiCargos.length;i++){
				if(dcSsiCargos[i].getIndvId()==indvId ){
					// A null benefit type or status code throws NullPointerException.
					if(dcSsiCargos[i].getBenefitTypeCd().equals("SSI")
							&& dcSsiCargos[i].getStatusCd().equals("AP")
							&& DateComparisons.dateGTEQDateInTimestamp(edm, dcSsiCargos[i].getBenefitAppDt())
							&& 	((dcSsiCargos[i].getSsiDenialDt() == null)	|| DateComparisons.dateLTDateInTimestamp(edm, dcSsiCargos[i].getSsiDenialDt()) )
							)
						return true;
				}
			}
		}
		// Reached only when no SSI record matched. Any "SI" unearned income for the individual
		// counts, whatever edm is; the retro income array is not read here.
		if(dcUnearnedIncomeCargo!=null){
			for(int i=0;i<dcUnearnedIncomeCargo.length;i++){
				if(dcUnearnedIncomeCargo[i].getIndvId()==indvId
			      && dcUnearnedIncomeCargo[i].getUnearnedIncomeTypeCd().equals("SI")){
					return true;
				}
			}
		}
		return false;
	}
	
		
	/**
	 * @return Returns the dcProgramReq.
	 */
	public DcCaseProgramCargo[] getDcProgramReq() {
		return dcProgramReq;
	}
	/**
	 * @param dcProgramReq The dcProgramReq to set.
	 */
	public void setDcProgramReq(DcCaseProgramCargo[] dcProgramReq) {
		this.dcProgramReq = dcProgramReq;
	}
	/**
	 * @return Returns the dcRelationshipMatrix.
	 */
	public DcRelationshipsCargo[] getDcRelationships() {
		// Returns the array stored by setDcRelationshipMatrix.
		return dcRelationshipMatrix;
	}
	/**
	 * @param dcRelationshipMatrix The dcRelationshipMatrix to set.
	 */
	public void setDcRelationshipMatrix(DcRelationshipsCargo[] dcRelationshipMatrix) {
		this.dcRelationshipMatrix = dcRelationshipMatrix;
	}
	
	/**
	 * @return Returns the dcSsiCargos.
	 */
	public DcSsiCargo [] getDcSsiCargos() {
		return dcSsiCargos;
	}
	/**
	 * @param dcSsiCargos The dcSsiCargos to set.
	 */
	public void setDcSsiCargos(DcSsiCargo[]  dcSsiCargos) {
		this.dcSsiCargos= dcSsiCargos;
	}
	
	/**
	 * @return Returns the dcUnearnedIncomeCargo.
	 */
	public DcUnearnedIncomeCargo[] getDcUnearnedIncomeCargo() {
		return dcUnearnedIncomeCargo;
	}
	/**
	 * @param dcUnearnedIncomeCargo The dcUnearnedIncomeCargo to set.
	 */
	public void setDcUnearnedIncomeCargo(
			DcUnearnedIncomeCargo[] dcUnearnedIncomeCargo) {
		this.dcUnearnedIncomeCargo = dcUnearnedIncomeCargo;
	}
	/**
	 * 		getter for the person for which the request is generated
	 * @return applicant's individual id
	 */
	public long getApplicantsIndvId() {
		return applicantIndvId;
	}
	
	/**
	 * setter for the person for which the request is generated
	 * @param applicantIndvId
	 */
	public void setApplicantIndvId(long applicantIndvId) {
		this.applicantIndvId = applicantIndvId;
	}
	/**
	 * @return Returns the arrIndvIdList.
	 */
	public Long[] getIndvIdList() {
		return arrIndvIdList;
	}
	/**
	 * @param arrIndvIdList The arrIndvIdList to set.
	 */
	public void setIndvIdList(Long[] arrIndvIdList) {
		this.arrIndvIdList = arrIndvIdList;
	}
	/**
	 * @return the cvEdMciEdgIndv
	 */
	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndv() {
		return cvEdMciEdgIndv;
	}

	/**
	 * @param cvEdMciEdgIndv the cvEdMciEdgIndv to set
	 */
	public void setCvEdMciEdgIndv(CvEdMciEdgIndividualCargo[] cvEdMciEdgIndv) {
		this.cvEdMciEdgIndv = cvEdMciEdgIndv;
	}
	
	
}
