/*
 * Holds one case's program and the working state for matching and dating its eligibility records.
 * The caller sets the identity fields (case number, program code, request date, prior Medicaid
 * code and sequence number), then passes record lists to the three filter methods, which append
 * the matching FilingUnitMonth records to three lists. The query methods read only those lists, so
 * they must run after filtering; before it, the empty lists give defaults such as true from
 * allOngoingFilingUnitRecordDNOrTN and null from findMaxEligibilityEndDateAscendingEDG. The
 * programStatusTemp and populatetempMaxEligEndDt methods then move the temporary AP, TN and
 * maximum eligibility end dates, partly from those lists.
 */
package com.peltelix.MT.authorization.vos;

import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCGStatusCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumPriorMedicalCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumProgramCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumYesNo;
import com.peltelix.MT.authorization.common.FilingUnitEligibilityEndDtComparator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Logger;

public class CaseProgram implements Serializable{
	private static final long serialVersionUID = -2354183724682070479L;
    /**
     * Package-private and static, so all instances share it; the filter methods and toString write
     * their traces through it.
     */
    static final Logger logger = Logger.getLogger(CaseProgram.class.getName());
	private long			   	caseNum;
	private EnumProgramCode 	programCode;
	private Date 			   	progStatusDt;
	private Date 			   	requestDt;
	private Date 			   	temp_AP_statusDt;
	/**
	 * The temporary AP, TN and DN codes start as ReferenceConstant.NONE rather than null;
	 * programStatusTempAP165 and programStatusTempAP170 overwrite the AP code with "ap".
	 */
	private String 			   	temp_AP_statusCd =ReferenceConstant.NONE;
    private String 		 	   temp_TN_statusCd =ReferenceConstant.NONE;
    private Date			   temp_TN_statusDt;
    private String 		 	   temp_DN_statusCd =ReferenceConstant.NONE;
    private Date			   temp_DN_statusDt;
	private Date 			   	progRescindDt; 
	private boolean 		   	tempResetReasonDtSw;
	/**
	 * Starts as the enum's NULL constant rather than a Java null, so calling equals on it is safe
	 * before any setter runs.
	 */
	private EnumCGStatusCode   	cgStatusCd 		 = EnumCGStatusCode.NULL;
	private boolean 		   	cvModeSw;
	private String 			   	tempDBAction;
	/**
	 * All three lists start empty and are only appended to by the filter methods: authorized
	 * matches, pending matches, and matches of any eligibility indicator.
	 */
	private ArrayList<FilingUnitMonth> filteredAuthEDMs = new ArrayList<FilingUnitMonth>();
	private ArrayList<FilingUnitMonth> filteredPendingEDMs = new ArrayList<FilingUnitMonth>();
    private ArrayList<FilingUnitMonth> filteredEdgLists = new ArrayList<FilingUnitMonth>();
    /**
     * Set by populatetempMaxEligEndDt171 and populatetempMaxEligEndDt172, and otherwise only
     * through its setter.
     */
    private Date			tempMaxEligEndDt;
    /**
     * Only a candidate: populatetempMaxEligEndDt171 copies it into tempMaxEligEndDt when it is the
     * later of the two.
     */
    private Date			tempMaxEligEndDt1;
    private boolean var8000_165;
    private boolean var8000_170;
    private boolean var8000_175;
    private boolean var8000_160_1;
    private boolean var8000_172_1;
    private boolean var8000_171_1;
    private boolean var8000_171_2;
    private boolean var8000_176_1; 
    private boolean progRescinCd =false;
    private Date EffEndDt;
    private Date EffBegDt;
    private EnumPriorMedicalCode	priorMedicaidCode = EnumPriorMedicalCode.NULL;
    private long 				    priorMaSeqNum;
    
	public EnumPriorMedicalCode getPriorMedicaidCode() {
		return priorMedicaidCode;
	}
	public void setPriorMedicaidCode(EnumPriorMedicalCode priorMedicaidCode) {
		this.priorMedicaidCode = priorMedicaidCode;
	}

	public long getPriorMaSeqNum() {
		return priorMaSeqNum;
	}
	public void setPriorMaSeqNum(long priorMaSeqNum) {
		this.priorMaSeqNum = priorMaSeqNum;
	}
	public long getCaseNum() {
		return caseNum;
	}
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	
	public EnumProgramCode getProgramCode() {
		return programCode;
	}
	public void setProgramCode(EnumProgramCode programCode) {
		this.programCode = programCode;
	}
	public Date getProgStatusDt() {
		return progStatusDt;
	}
	public void setProgStatusDt(Date progStatusDt) {
		this.progStatusDt = progStatusDt;
	}
	public Date getRequestDt() {
		return requestDt;
	}
	/**
	 * Stores the date cut to midnight in the default time zone, so a value of 14:35:12.250 is kept
	 * as 00:00:00.000 of the same day; the filters compare request dates with compareTo equality,
	 * so this removes this object's time of day from that test.
	 */
	public void setRequestDt(Date requestDt) {
		if (requestDt == null) {
			this.requestDt = null;
			return;
		}
		// A new Calendar is built on each call, so the passed Date object itself is never changed.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(requestDt);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		this.requestDt = calendar.getTime();
	}
	public Date getTemp_AP_statusDt() {
		return temp_AP_statusDt;
	}
	public void setTemp_AP_statusDt(Date temp_AP_statusDt) {
		this.temp_AP_statusDt = temp_AP_statusDt;
	}
	public String getTemp_AP_statusCd() {
		return temp_AP_statusCd;
	}
	public void setTemp_AP_statusCd(String temp_AP_statusCd) {
		this.temp_AP_statusCd = temp_AP_statusCd;
	}
	 public String getTemp_TN_statusCd() {
	        return temp_TN_statusCd;
	    }
	    public void setTemp_TN_statusCd(String temp_TN_statusCd) {
	        this.temp_TN_statusCd = temp_TN_statusCd;
	    }
	    public Date getTemp_TN_statusDt() {
	        return temp_TN_statusDt;
	    }
	    public void setTemp_TN_statusDt(Date temp_TN_statusDt) {
	        this.temp_TN_statusDt = temp_TN_statusDt;
	    }
	    public String getTemp_DN_statusCd() {
	        return temp_DN_statusCd;
	    }
	    public void setTemp_DN_statusCd(String temp_DN_statusCd) {
	        this.temp_DN_statusCd = temp_DN_statusCd;
	    }
	 
	    public Date getTemp_DN_statusDt() {
	        return temp_DN_statusDt;
	    }
	    public void setTemp_DN_statusDt(Date temp_DN_statusDt) {
	        this.temp_DN_statusDt = temp_DN_statusDt;
	    }
	    public Date getProgRescindDt() {
		return progRescindDt;
	}
	public void setProgRescindDt(Date progRescindDt) {
		this.progRescindDt = progRescindDt;
	}
	public boolean isTempResetReasonDtSw() {
		return tempResetReasonDtSw;
	}
	public void setTempResetReasonDtSw(boolean tempResetReasonDtSw) {
		this.tempResetReasonDtSw = tempResetReasonDtSw;
	}
	public EnumCGStatusCode getCgStatusCd() {
		return cgStatusCd;
	}
	public void setCgStatusCd(EnumCGStatusCode cgStatusCd) {
		this.cgStatusCd = cgStatusCd;
	}
	public boolean isCvModeSw() {
		return cvModeSw;
	}
	public void setCvModeSw(boolean cvModeSw) {
		this.cvModeSw = cvModeSw;
	}
	public String getTempDBAction() {
		return tempDBAction;
	}
	public void setTempDBAction(String tempDBAction) {
		this.tempDBAction = tempDBAction;
	}
	
	public ArrayList<FilingUnitMonth> getFilteredAuthEDMs() {
		return filteredAuthEDMs;
	}
	/**
	 * Replaces the list reference, so a later filter call appends into the list the caller passed
	 * here.
	 */
	public void setFilteredAuthEDMs(ArrayList<FilingUnitMonth> filteredAuthEDMs) {
		this.filteredAuthEDMs = filteredAuthEDMs;
	}
	public ArrayList<FilingUnitMonth> getFilteredPendingEDMs() {
		return filteredPendingEDMs;
	}
	public void setFilteredPendingEDMs(ArrayList<FilingUnitMonth> filteredPendingEDMs) {
		this.filteredPendingEDMs = filteredPendingEDMs;
	}
	public ArrayList<FilingUnitMonth> getFilteredEdgLists() {
		return filteredEdgLists;
	}
	public void setFilteredEdgLists(ArrayList<FilingUnitMonth> filteredEdgLists) {
		this.filteredEdgLists = filteredEdgLists;
	}
	
	public Date getTempMaxEligEndDt() {
		return tempMaxEligEndDt;
	}
	public void setTempMaxEligEndDt(Date tempMaxEligEndDt) {
		this.tempMaxEligEndDt = tempMaxEligEndDt;
	}
	
	public boolean isVar8000_165() {
		return var8000_165;
	}
	public void setVar8000_165(boolean var8000_165) {
		this.var8000_165 = var8000_165;
	}
	public boolean isVar8000_170() {
		return var8000_170;
	}
	public void setVar8000_170(boolean var8000_170) {
		this.var8000_170 = var8000_170;
	}
	public boolean isVar8000_175() {
		return var8000_175;
	}
	public void setVar8000_175(boolean var8000_175) {
		this.var8000_175 = var8000_175;
	}
	public boolean isVar8000_160_1() {
		return var8000_160_1;
	}
	public void setVar8000_160_1(boolean var8000_160_1) {
		this.var8000_160_1 = var8000_160_1;
	}
	public boolean isVar8000_172_1() {
		return var8000_172_1;
	}
	public void setVar8000_172_1(boolean var8000_172_1) {
		this.var8000_172_1 = var8000_172_1;
	}
	public boolean isVar8000_171_1() {
		return var8000_171_1;
	}
	public void setVar8000_171_1(boolean var8000_171_1) {
		this.var8000_171_1 = var8000_171_1;
	}
	public boolean isVar8000_171_2() {
		return var8000_171_2;
	}
	public void setVar8000_171_2(boolean var8000_171_2) {
		this.var8000_171_2 = var8000_171_2;
	}
	public boolean isVar8000_176_1() {
		return var8000_176_1;
	}
	public void setVar8000_176_1(boolean var8000_176_1) {
		this.var8000_176_1 = var8000_176_1;
	}
	
	public Date getEffEndDt() {
		return EffEndDt;
	}
	public void setEffEndDt(Date effEndDt) {
		EffEndDt = effEndDt;
	}
	public Date getEffBegDt() {
		return EffBegDt;
	}
	public void setEffBegDt(Date effBegDt) {
		EffBegDt = effBegDt;
	}

	
	/**
	 * Despite the name this returns nothing; it appends each record that matches this program to
	 * filteredAuthEDMs and logs the matches. Each call appends without clearing, so calling it
	 * twice with the same input adds every match twice.
	 */
	public void getAuthorizedEligibilityRecords(ArrayList<FilingUnitMonth> authorizedEligibilityRecords){
		// Runs the stored request date back through the setter so it is truncated to midnight even
		// if a subclass or other path stored it unnormalized; null stays null.
		setRequestDt(requestDt);
		
		for (FilingUnitMonth authEDM : authorizedEligibilityRecords) {
			// A record matches when case number and alternate program code equal this object's,
			// its eligibility indicator is A, both request dates are null or both are the same
			// instant, and both prior Medicaid codes are non-null and equal with equal sequence
			// numbers. With a null programCode no record matches, since equals(null) is false.
			if (authEDM.getCaseNum() == this.caseNum &&
				authEDM.getAlternatePgmCd() != null &&
				authEDM.getAlternatePgmCd().equals(programCode) &&
				authEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A) &&
				((authEDM.getRequestDt() == null && requestDt == null) ||
				(authEDM.getRequestDt() != null && requestDt != null && (authEDM.getRequestDt().compareTo(requestDt) == 0))
				) &&
				this.getPriorMedicaidCode()!=null && 
				authEDM.getPriorMedicaidCode()!=null &&
				this.getPriorMaSeqNum() == authEDM.getPriorMaSeqNum()
				&& this.getPriorMedicaidCode().equals(authEDM.getPriorMedicaidCode())) {
				this.filteredAuthEDMs.add(authEDM);
			}
		}
		logger.info("filtered auth edm");

		// Logs every record in the list, including any left from earlier calls, not only those
		// added by this call.
		for (FilingUnitMonth authEDM : filteredAuthEDMs) {
			logger.info("edg no" +authEDM.getEdgNum());
			logger.info("edg trace id" +authEDM.getEdgTraceId());
			logger.info("type code " +authEDM.getTypeOfAssistanceCd());
}
	}
	
	/**
	 * Applies the same test as the authorized filter except that the eligibility indicator is not
	 * checked, so approved records also land in filteredPendingEDMs; matches are appended without
	 * clearing.
	 */
	public void getUnAuthorizedEligibilityRecords(ArrayList<FilingUnitMonth> pendingEligibilityRecords){
		
		
		setRequestDt(requestDt);
		
		for (FilingUnitMonth pendingEDM : pendingEligibilityRecords ) {
			
			if( pendingEDM.getCaseNum() == this.caseNum && 
					pendingEDM.getAlternatePgmCd() != null &&
					pendingEDM.getAlternatePgmCd().equals(programCode) &&
				 
					((pendingEDM.getRequestDt() == null && requestDt == null) ||
					((pendingEDM.getRequestDt() != null && requestDt != null) && pendingEDM.getRequestDt().compareTo(requestDt) == 0)) &&
					this.getPriorMedicaidCode()!=null && 
					pendingEDM.getPriorMedicaidCode()!=null &&
					this.getPriorMaSeqNum() == pendingEDM.getPriorMaSeqNum() &&
					this.getPriorMedicaidCode().equals(pendingEDM.getPriorMedicaidCode())) {
				this.filteredPendingEDMs.add(pendingEDM);
			}
		}
		logger.info("filtered pending edm");

		for (FilingUnitMonth authEDM : filteredPendingEDMs) {
			logger.info("edg no" +authEDM.getEdgNum());
			logger.info("edg trace id" +authEDM.getEdgTraceId());
			logger.info("type code " +authEDM.getTypeOfAssistanceCd());
		}
	}
	
	/**
	 * Uses the same matching test as the pending filter and appends matches to filteredEdgLists,
	 * which the ascending and descending end-date searches and populatetempMaxEligEndDt172 later
	 * sort.
	 */
	public void getAssociatedFilingUnit(ArrayList<FilingUnitMonth> eligibilityRecords){
		setRequestDt(requestDt);
		for (FilingUnitMonth eDM : eligibilityRecords) {
			if (eDM.getCaseNum() == this.caseNum && 
				eDM.getAlternatePgmCd() != null &&
				eDM.getAlternatePgmCd().equals(programCode) &&
				((eDM.getRequestDt() == null && requestDt == null) ||
				(eDM.getRequestDt() != null && requestDt != null && (eDM.getRequestDt().compareTo(requestDt)== 0))) &&
				this.getPriorMedicaidCode()!=null && 
				eDM.getPriorMedicaidCode() !=null &&
				this.getPriorMaSeqNum() == eDM.getPriorMaSeqNum() &&
				this.getPriorMedicaidCode().equals(eDM.getPriorMedicaidCode())) {
				this.filteredEdgLists.add(eDM); 
			}
		
		}

		logger.info("inside filtered associated edg lists");
		for (FilingUnitMonth authEDM : filteredEdgLists) {
			logger.info("edg no" +authEDM.getEdgNum());
			logger.info("edg trace id" +authEDM.getEdgTraceId());
			logger.info("type code " +authEDM.getTypeOfAssistanceCd());
	}
	}
	
	

	/**
	 * Returns false as soon as one ongoing authorized record has a cg status other than DN or TN;
	 * otherwise true, including when filteredAuthEDMs is empty or holds no ongoing record.
	 */
	public boolean allOngoingFilingUnitRecordDNOrTN() {
		
		for (FilingUnitMonth authEDM : filteredAuthEDMs) {
			// Ongoing: payment end date is the high date or unset, or an LIHEAP record ending on its estimated end date
			if (Utilities.compareDatesEqualTo(authEDM.getPaymentEndDt(), Utilities.inititalizeDate(ReferenceConstant.highDate)).equals(EnumYesNo.NULL)
				|| Utilities.compareDatesEqualTo(authEDM.getPaymentEndDt(),Utilities.inititalizeDate(ReferenceConstant.highDate)).equals(EnumYesNo.Y)
				|| (authEDM.getProgramCode().equals(EnumProgramCode.LI) &&
					Utilities.compareDatesEqualTo(authEDM.getPaymentEndDt(), authEDM.getEstimatedEligEndDt()).equals(EnumYesNo.Y))){
					// Records that are not ongoing are ignored whatever their status.
					if (!authEDM.getCgStatusCd().equals(EnumCGStatusCode.DN) && 
							!authEDM.getCgStatusCd().equals(EnumCGStatusCode.TN)) {
						return false;
					}
		    }
	    }
		return true;
	}
	
	/**
	 * Returns false if any authorized filing unit with this program's retro type of MA (P1, P2 or P3)
	 * has a cg status other than DN or TN.
	 */
	public boolean allOngoingFilingUnitRecordDNOrTNForRetroMonths() {
		
		// A record counts only when its prior Medicaid code equals this program's and is P1, P2 or
		// P3; an empty list or no such record gives true.
		for (FilingUnitMonth authEDM : filteredAuthEDMs) {
			
			 if (authEDM.getPriorMedicaidCode().equals(priorMedicaidCode) && 
					 	(authEDM.getPriorMedicaidCode().equals(EnumPriorMedicalCode.P1)
							|| authEDM.getPriorMedicaidCode().equals(EnumPriorMedicalCode.P2) 
							|| 	authEDM.getPriorMedicaidCode().equals(EnumPriorMedicalCode.P3))) {
				if (!authEDM.getCgStatusCd().equals(EnumCGStatusCode.DN) && 
						!authEDM.getCgStatusCd().equals(EnumCGStatusCode.TN)) {
					return false;
				}
			}
		}
		return true;
	}
	
	
	/**
	 * True when the pending filter kept at least one record, whatever its indicator or status.
	 */
	public boolean pendingBenefitPeriodExist(){
		/**
		 * This method will check for pending benefit period 
		 */
		

			if(filteredPendingEDMs.size() > 0){
  				return true;
			}
		return false;	
	}
	
	public boolean closedBenefitPeriodExistsInUnauthoList(){	
		/**
		 * This method will check for closed benefit period 
		 */
			for(FilingUnitMonth pendingEDM : filteredPendingEDMs){
  				// Records with a null cg status are skipped instead of failing, and the first TN
  				// record ends the loop.
  				if(pendingEDM.getCgStatusCd() != null && pendingEDM.getCgStatusCd().equals(EnumCGStatusCode.TN)){
  					return true;
  				}
  		}
		return false;	
	}
	
	/**
	 * Returns true as soon as one kept pending record has an eligibility indicator other than A,
	 * and false when the list is empty or every record is A.
	 */
	public boolean allFilingUnitsPendingforAuth() {
		for (FilingUnitMonth pendingEDM : filteredPendingEDMs){
			if (!pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)){
				return true;
			}
		}
		return false;
	}	
	
	/**
	 * The pending filter does not exclude indicator A, so this can find approved records in
	 * filteredPendingEDMs.
	 */
	public boolean atLeastOneApprovedFilingUnitExists(){
		for(FilingUnitMonth pendingEDM : filteredPendingEDMs){
  				if(pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)){
  					return true;
  				}
  		}
		return false;	
	}
	
	/**
	 * Sorts a copy of filteredEdgLists with the comparator's default order, since the ascending
	 * flag is not set, and returns the first record with a positive case number and an eligibility
	 * end date that is set and not the high date.
	 */
	public FilingUnitMonth findMaxEligibilityEndDate(){
		
		FilingUnitEligibilityEndDtComparator comparator = new FilingUnitEligibilityEndDtComparator();
		FilingUnitMonth[] array = new FilingUnitMonth[filteredEdgLists.size()];
		// The array is sized to the list, so toArray fills and returns that same array and the
		// sort orders it; the list's own order is unchanged.
		Arrays.sort(filteredEdgLists.toArray(array), comparator);
		for(FilingUnitMonth edg : array){
			if((edg.getCaseNum() > 0 && edg.getEligibilityEndDt() != null
					&& edg.getEligibilityEndDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate)) != 0)){
				return edg;
			}
		}
		// When nothing qualifies, including on an empty list, a new empty FilingUnitMonth is
		// returned rather than null, unlike findMaxEligibilityEndDateAscendingEDG.
		return new FilingUnitMonth();
	}
	
	/**
	 * Same sort with the ascending flag set; the first record with a positive case number wins,
	 * with no check on its dates.
	 */
	public FilingUnitMonth findMaxEligibilityEndDateAscendingEDG(){
		
		FilingUnitEligibilityEndDtComparator comparator = new FilingUnitEligibilityEndDtComparator();
		comparator.setAscendingFlag(true);
		FilingUnitMonth[] array = new FilingUnitMonth[filteredEdgLists.size()];
		Arrays.sort(filteredEdgLists.toArray(array), comparator);
		for(FilingUnitMonth edg : array){
			if(edg.getCaseNum() > 0){
				return edg;
			}
		}
		// Null on an empty list or when no record has a positive case number, so callers must test
		// for null before use.
		return null;
	}
	
	/**
	 * Sorts a copy of filteredAuthEDMs in ascending comparator order and takes the first record
	 * whose payment begin is on or after its eligibility begin and whose cg status is TN or DN.
	 */
	public Date getProgramTerminationDateAsHigherSortedDates(){
		
		FilingUnitEligibilityEndDtComparator comparator = new FilingUnitEligibilityEndDtComparator();
		comparator.setAscendingFlag(true);
		FilingUnitMonth[] array = new FilingUnitMonth[filteredAuthEDMs.size()];
		Arrays.sort(filteredAuthEDMs.toArray(array), comparator);
		for(FilingUnitMonth edg : array){
			
			if ((Utilities.compareDatesGreaterThanEqualTo(edg.getPaymentBeginDt(), edg.getEligibilityBeginDt()).equals(EnumYesNo.Y))
				&& (edg.getCgStatusCd().equals(EnumCGStatusCode.TN) || edg.getCgStatusCd().equals(EnumCGStatusCode.DN))) {
				// The termination date is the day before that payment begin, so a payment begin on
				// the 1st of a month gives the last day of the previous month.
				Date progTerminationDate = Utilities.addDaysToDate(edg.getPaymentBeginDt(), -1);
				return progTerminationDate;
			}
		}			
		return null;
	}

	/**
	 * True when either the temporary AP date or the program status date is strictly after the
	 * record's eligibility begin date; a null record, null begin date or null own date makes that
	 * side false.
	 */
	public boolean caseProgramStatusDtGrtthanEligBeginDt(FilingUnitMonth authEDM) {
		
		boolean apStatusAfterBegin = false; 
		boolean progStatusAfterBegin = false;
		Date eligibilityBeginDt = authEDM != null ? authEDM.getEligibilityBeginDt() : null;
		Date date = this.temp_AP_statusDt;
		apStatusAfterBegin = date != null && eligibilityBeginDt != null && date.compareTo(eligibilityBeginDt) > 0;
		date = this.progStatusDt;
		progStatusAfterBegin = date != null && eligibilityBeginDt != null && date.compareTo(eligibilityBeginDt) > 0;
		
		return (apStatusAfterBegin || progStatusAfterBegin);
	}
	/**
	 * Leaves caseNum at 0 and programCode null, so the filter methods match nothing until both are
	 * set.
	 */
	public CaseProgram(){
	}
	
	public CaseProgram(long caseNum, EnumProgramCode programCode) {
		this.caseNum = caseNum;
		this.programCode = programCode;
	}

	/**
	 * Writes five info lines with the key fields and returns an empty string, so concatenating
	 * this object adds no text.
	 */
	@Override
	public String toString(){
		logger.info("CaseNum      : "+this.caseNum);
		logger.info("programCode  : "+this.programCode);
		logger.info("tempDBAction : "+this.tempDBAction);
		logger.info("cvModeSw : "+this.cvModeSw);
		logger.info("progStatusDt : "+this.progStatusDt);		
		return "";
	}

	public boolean isProgRescinCd() {
		return progRescinCd;
	}
	public void setProgRescinCd(boolean progRescinCd) {
		this.progRescinCd = progRescinCd;
	}
	/**
	 * Replaces the temporary AP date with the program status date when it equals the passed high
	 * date or the comparison gives NULL; any other AP date is kept.
	 */
	public void programStatusTempAP(Date highDate){
		if(Utilities.compareDatesEqualTo(this.temp_AP_statusDt, highDate).equals(EnumYesNo.Y) ||
				Utilities.compareDatesEqualTo(this.temp_AP_statusDt, highDate).equals(EnumYesNo.NULL))  {
			this.temp_AP_statusDt = this.progStatusDt;
		}
	}
	
	/**
	 * If the temporary AP date is still the high date or the comparison gives NULL, it is set from
	 * the eligibility begin date when that is set and not the high date, else from the payment
	 * begin date. Otherwise it is only pulled back to the eligibility begin date, never moved
	 * later.
	 */
	public void programStatusTempAP165(Date eligibilityBeginDate, Date paymentBeginDate , Date progStatusDate){
		
		if( Utilities.compareDatesEqualTo(temp_AP_statusDt, Utilities.inititalizeDate(ReferenceConstant.highDate)).equals(EnumYesNo.Y) || 
				Utilities.compareDatesEqualTo(temp_AP_statusDt, Utilities.inititalizeDate(ReferenceConstant.highDate)).equals(EnumYesNo.NULL) ) {
			// A null or high eligibility begin date falls through to the payment begin date, which
			// may itself be null.
			if(eligibilityBeginDate != null && Utilities.compareDatesEqualTo(eligibilityBeginDate,Utilities.inititalizeDate(ReferenceConstant.highDate)).equals(EnumYesNo.N) ){
				
						temp_AP_statusDt = eligibilityBeginDate;
						temp_AP_statusCd = "ap";
			}	else {
							temp_AP_statusDt = paymentBeginDate;
							temp_AP_statusCd = "ap";
				}
		} else {
					// Either a temporary AP date or a program status date after the eligibility
					// begin is enough to reset both the date and the code.
					if(Utilities.compareDatesGreaterThan(temp_AP_statusDt, eligibilityBeginDate).equals(EnumYesNo.Y) || 
							Utilities.compareDatesGreaterThan(progStatusDate,eligibilityBeginDate).equals(EnumYesNo.Y)) {
					
	
							temp_AP_statusDt = eligibilityBeginDate;
							temp_AP_statusCd = "ap";
					}
				}  	
	}	

	/**
	 * Same pull-back as the second branch of programStatusTempAP165, with no high-date check
	 * first, so an AP date still at the high date is later than any real begin date and is
	 * replaced.
	 */
	public void programStatusTempAP170(Date eligibilityBeginDate, Date progStatusDate){

		if(Utilities.compareDatesGreaterThan(temp_AP_statusDt, eligibilityBeginDate).equals(EnumYesNo.Y) || 
				Utilities.compareDatesGreaterThan(progStatusDate, eligibilityBeginDate).equals(EnumYesNo.Y)) {
			temp_AP_statusCd = "ap";
			temp_AP_statusDt = eligibilityBeginDate;
		}
	}
	
	
	/**
	 * Sets the temporary TN date to the day after the given end date when it is unset, the high
	 * date, or earlier than that end date, so it only moves later over repeated calls.
	 */
	public void programStatusTempTN(Date eligibilityEndDate) {
		if(temp_TN_statusDt == null || Utilities.compareDatesEqualTo(temp_TN_statusDt, Utilities.inititalizeDate(ReferenceConstant.highDate)).equals(EnumYesNo.Y) ||
			Utilities.compareDatesLessThan(temp_TN_statusDt, eligibilityEndDate).equals(EnumYesNo.Y))  {
			// For example, with the TN date unset and an end date on the 30th, it becomes the
			// 31st; a later call with an end date on the 15th leaves it there.
			temp_TN_statusDt = Utilities.addDaysToDate(eligibilityEndDate, 1);
		}
	}

	/**
	 * First keeps the later of tempMaxEligEndDt1 and tempMaxEligEndDt, then falls back to the
	 * passed end date when the result is on or before the low date or the comparison gives NULL.
	 */
	public void populatetempMaxEligEndDt171(Date eligibilityEndDt){
		if(Utilities.compareDatesGreaterThan(this.tempMaxEligEndDt1, this.tempMaxEligEndDt).equals(EnumYesNo.Y)){
			this.tempMaxEligEndDt = this.tempMaxEligEndDt1;
		}
		
		if(Utilities.compareDatesLessThanEqualTo(tempMaxEligEndDt,Utilities.inititalizeDate(ReferenceConstant.lowDate)).equals(EnumYesNo.Y) ||
				Utilities.compareDatesLessThanEqualTo(tempMaxEligEndDt, Utilities.inititalizeDate(ReferenceConstant.lowDate)).equals(EnumYesNo.NULL) ){
			tempMaxEligEndDt = eligibilityEndDt;
		}
	}
	
	/**
	 * Acts only while tempMaxEligEndDt is unset, the low date or the high date, and needs both the
	 * pending and associated filters to have run first.
	 */
	public void populatetempMaxEligEndDt172(Date paymentBeginDate){
		if(this.tempMaxEligEndDt== null || Utilities.compareDatesEqualTo(this.tempMaxEligEndDt,Utilities.inititalizeDate(ReferenceConstant.lowDate)).equals(EnumYesNo.Y)
				|| Utilities.compareDatesEqualTo(this.tempMaxEligEndDt, Utilities.inititalizeDate(ReferenceConstant.highDate)).equals(EnumYesNo.Y)){
			if(closedBenefitPeriodExistsInUnauthoList()){
				tempMaxEligEndDt = Utilities.addDaysToDate(paymentBeginDate, -1);
			}else if ((null != findMaxEligibilityEndDateAscendingEDG()) && (null != findMaxEligibilityEndDateAscendingEDG().getEligibilityBeginDt()) ) {
				tempMaxEligEndDt = Utilities.addDaysToDate(findMaxEligibilityEndDateAscendingEDG().getEligibilityBeginDt(), -1);
				}
			}
	}
	
	/**
	 * Compares the codes by their string form, so forLiheap must not be null; for any code other
	 * than LI the TN date is left unchanged.
	 */
	public void programStatusTempTNForLIHEAP(Date paymentBeginDate, EnumProgramCode forLiheap) {
		if(EnumProgramCode.LI.toString().equals(forLiheap.toString())) {
			temp_TN_statusDt = paymentBeginDate;
		}
	}
    

	public Date getTempMaxEligEndDt1() {
		return tempMaxEligEndDt1;
	}
	/**
	 * Setting this has no effect on tempMaxEligEndDt until populatetempMaxEligEndDt171 runs.
	 */
	public void setTempMaxEligEndDt1(Date tempMaxEligEndDt1) {
		this.tempMaxEligEndDt1 = tempMaxEligEndDt1;
	}
}
