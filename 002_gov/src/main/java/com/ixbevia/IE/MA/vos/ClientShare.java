/*
 * Describes one client share for an individual: its period, amounts, type and status, and the list
 * of person IDs counted as financially responsible. Four add methods walk a budget unit, a filing
 * unit or a case, append each qualifying person ID not already listed, and raise clientShareSize
 * by one per append. removeACAINSTHCBSIndv takes out targets of ACA, HCBS and INST filing units
 * and lowers the size by one per removal. clientShareSize is a counter kept beside the list, not
 * recomputed from it, so it matches the list length only while callers set both in step.
 * finResSame compares the lists of two shares.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class ClientShare implements Serializable{
	private static final long serialVersionUID = 1324311706047675024L;
	private long indvId;
	private Date clientShareStartDate;
	private Date clientShareEndDate;
	/**
	 * Amounts start at zero, so a share whose amounts are never set reads as 0.0.
	 */
	private double clientShareAmount = 0;
	private double remClientShareAmount = 0;
	/**
	 * Counts the members appended by the add methods; it begins at zero while
	 * finResponsibleIndvList begins empty, and setFinResponsibleIndvList does not update it.
	 */
	private int clientShareSize = 0;
	private double excessIncome = 0;
	private double adjustedExcessIncome = 0;
	private double medicalPaymentAmount = 0.00;
	private double offset = 0;
	private String edClientShareStatusCd;
	private double acaAdjustedExcessIncome = 0;
	private EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance.NULL;
	/**
	 * Starts as an empty list; the getter returns this same list, so changes made through it also
	 * feed the duplicate checks in the add methods.
	 */
	private ArrayList<Long> finResponsibleIndvList = new ArrayList<Long>();
	private String clientShareType;
	private boolean acaClientShareSw = false;
	private boolean medicalPaymentSw = false;
	private EnumTypes.EnumProgramSubGroup programSubGroup = EnumTypes.EnumProgramSubGroup.NULL;
	/**
	 * Defaults to 'N'; prevSw likewise defaults to N rather than to the NULL constant used by the
	 * other enum fields.
	 */
	private char deleteSw = 'N';
	private boolean overrideClientShareSw = false;
	private EnumTypes.EnumYesNo prevSw = EnumTypes.EnumYesNo.N;
	/**
	 * These strings start empty rather than null, unlike clientShareType and
	 * edClientShareStatusCd.
	 */
	private String financeResponsibleList = "";
	private String clientShareStatus = "";
	private boolean notIncludedInClientShare = false;
	private long edgTraceId;
	
	/**
	 * @return the edgTraceId
	 */
	public long getEdgTraceId() {
		return edgTraceId;
	}
	/**
	 * @param edgTraceId the edgTraceId to set
	 */
	public void setEdgTraceId(long edgTraceId) {
		this.edgTraceId = edgTraceId;
	}

	/**
	 * @return the notIncludedInClientShare
	 */
	public boolean getNotIncludedInClientShare() {
		return notIncludedInClientShare;
	}
	/**
	 * @param notIncludedInClientShare the notIncludedInClientShare to set
	 */
	public void setNotIncludedInClientShare(boolean notIncludedInClientShare) {
		this.notIncludedInClientShare = notIncludedInClientShare;
	}
	/**
	 * @return the clientShareStatus
	 */
	public String getClientShareStatus() {
		return clientShareStatus;
	}
	/**
	 * @param clientShareStatus the clientShareStatus to set
	 */
	public void setClientShareStatus(String clientShareStatus) {
		this.clientShareStatus = clientShareStatus;
	}
	/**
	 * @return the financeResponsibleList
	 */
	public String getFinanceResponsibleList() {
		return financeResponsibleList;
	}
	/**
	 * @param financeResponsibleList the financeResponsibleList to set
	 */
	public void setFinanceResponsibleList(String financeResponsibleList) {
		this.financeResponsibleList = financeResponsibleList;
	}
	/**
	 * @return the prevSw
	 */
	public EnumTypes.EnumYesNo getPrevSw() {
		return prevSw;
	}
	/**
	 * @param prevSw the prevSw to set
	 */
	public void setPrevSw(EnumTypes.EnumYesNo prevSw) {
		this.prevSw = prevSw;
	}
	/**
	 * @return the overrideClientShareSw
	 */
	public boolean isOverrideClientShareSw() {
		return overrideClientShareSw;
	}
	/**
	 * @param overrideClientShareSw the overrideClientShareSw to set
	 */
	public void setOverrideClientShareSw(boolean overrideClientShareSw) {
		this.overrideClientShareSw = overrideClientShareSw;
	}

	public String getEdClientShareStatusCd() {
		return edClientShareStatusCd;
	}
	public void setEdClientShareStatusCd(String edClientShareStatusCd) {
		this.edClientShareStatusCd = edClientShareStatusCd;
	}
	/**
	 * @return the deleteSw
	 */
	public char getDeleteSw() {
		return deleteSw;
	}
	/**
	 * @param deleteSw the deleteSw to set
	 */
	public void setDeleteSw(char deleteSw) {
		this.deleteSw = deleteSw;
	}
	public String getClientShareType() {
		return clientShareType;
	}
	public void setClientShareType(String clientShareType) {
		this.clientShareType = clientShareType;
	}
	/**
	 * @return the remClientShareAmount
	 */
	public double getRemClientShareAmount() {
		return remClientShareAmount;
	}
	/**
	 * @param remClientShareAmount the remClientShareAmount to set
	 */
	public void setRemClientShareAmount(double remClientShareAmount) {
		this.remClientShareAmount = remClientShareAmount;
	}
	public double getAdjustedExcessIncome() {
		return adjustedExcessIncome;
	}
	public void setAdjustedExcessIncome(double adjustedExcessIncome) {
		this.adjustedExcessIncome = adjustedExcessIncome;
	}
	
	public double getMedicalPaymentAmount() {
		return medicalPaymentAmount;
	}
	public void setMedicalPaymentAmount(double medicalPaymentAmount) {
		this.medicalPaymentAmount = medicalPaymentAmount;
	}
	public double getOffset() {
		return offset;
	}
	public void setOffset(double offset) {
		this.offset = offset;
	}
	/**
	 * @return the acaAdjustedExcessIncome
	 */
	public double getAcaAdjustedExcessIncome() {
		return acaAdjustedExcessIncome;
	}
	/**
	 * @param acaAdjustedExcessIncome the acaAdjustedExcessIncome to set
	 */
	public void setAcaAdjustedExcessIncome(double acaAdjustedExcessIncome) {
		this.acaAdjustedExcessIncome = acaAdjustedExcessIncome;
	}
	/**
	 * @return the programSubGroup
	 */
	public EnumTypes.EnumProgramSubGroup getProgramSubGroup() {
		return programSubGroup;
	}
	/**
	 * @param programSubGroup the programSubGroup to set
	 */
	public void setProgramSubGroup(EnumTypes.EnumProgramSubGroup programSubGroup) {
		this.programSubGroup = programSubGroup;
	}
	/**
	 * @return the acaClientShareSw
	 */
	public boolean isAcaClientShareSw() {
		return acaClientShareSw;
	}
	/**
	 * @param acaClientShareSw the acaClientShareSw to set
	 */
	public void setAcaClientShareSw(boolean acaClientShareSw) {
		this.acaClientShareSw = acaClientShareSw;
	}
	/**
	 * @return the medicalPaymentSw
	 */
	public boolean isMedicalPaymentSw() {
		return medicalPaymentSw;
	}
	/**
	 * @param medicalPaymentSw the medicalPaymentSw to set
	 */
	public void setMedicalPaymentSw(boolean medicalPaymentSw) {
		this.medicalPaymentSw = medicalPaymentSw;
	}
	public ArrayList<Long> getFinResponsibleIndvList() {
		return finResponsibleIndvList;
	}
	public void setFinResponsibleIndvList(ArrayList<Long> finResponsibleIndvList) {
		this.finResponsibleIndvList = finResponsibleIndvList;
	}
	public EnumTypes.EnumTypeOfAssistance getTypeOfAssistance() {
		return typeOfAssistance;
	}
	public void setTypeOfAssistance(EnumTypes.EnumTypeOfAssistance typeOfAssistance) {
		this.typeOfAssistance = typeOfAssistance;
	}
	public long getIndvId() {
		return indvId;
	}
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}
	public Date getClientShareStartDate() {
		return clientShareStartDate;
	}
	public void setClientShareStartDate(Date clientShareStartDate) {
		this.clientShareStartDate = clientShareStartDate;
	}
	public Date getClientShareEndDate() {
		return clientShareEndDate;
	}
	public void setClientShareEndDate(Date clientShareEndDate) {
		this.clientShareEndDate = clientShareEndDate;
	}
	public double getClientShareAmount() {
		return clientShareAmount;
	}
	public void setClientShareAmount(double clientShareAmount) {
		this.clientShareAmount = clientShareAmount;
	}
	public int getClientShareSize() {
		return clientShareSize;
	}
	public void setClientShareSize(int clientShareSize) {
		this.clientShareSize = clientShareSize;
	}
	public double getExcessIncome() {
		return excessIncome;
	}
	public void setExcessIncome(double excessIncome) {
		this.excessIncome = excessIncome;
	}
	
	/**
	 * Adds persons from a budget unit of two or more members; a one-person unit adds nothing. A
	 * member is added when requesting assistance is Y and its ID is not yet listed. Example: size
	 * 1, list [A], members A(Y), B(N), C(Y) gives list [A, C] and size 2.
	 */
	public void addIndvInBudgetUnit(BudgetUnit bu) {
		int clientShareSize = getClientShareSize();
		if (bu.getBudgetUnitPersonList().size() > 1) {
			for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
					if (!finResponsibleIndvList.contains(bup.getPersonID()) && EnumTypes.EnumYesNo.Y.equals(bup.getPerson().getRequestingAssistance())) {
						finResponsibleIndvList.add(bup.getPersonID());
						clientShareSize++;
						setClientShareSize(clientShareSize);
					}			
			}
		} 
	}
	
	/**
	 * Adds, from every budget unit of the filing unit, each member other than tp for whom
	 * ifChildOrSpouse with tp's ID is true, who requests assistance (Y) and who is not yet listed.
	 * Every budget unit is scanned, whichever one holds tp.
	 */
	public void addFinanciallyResponsibleIndv (FilingUnit fu, Person tp) {
		int clientShareSize = getClientShareSize();
		for (BudgetUnit otherBudgetUnit : fu.getBudgetUnitList()) {
			for (BudgetUnitPerson buPerson : otherBudgetUnit.getBudgetUnitPersonList()) {
				if ((buPerson.getPersonID() != tp.getPersonID() && buPerson.getPerson().ifChildOrSpouse(tp.getPersonID())) && !finResponsibleIndvList.contains(buPerson.getPersonID()) && EnumTypes.EnumYesNo.Y.equals(buPerson.getPerson().getRequestingAssistance())) {
					finResponsibleIndvList.add(buPerson.getPersonID());
					clientShareSize++;
					setClientShareSize(clientShareSize);
				}
			}
		}
	}
	
	/**
	 * For each filing unit of the case with eligibility status PR, at least one person, indvId as
	 * its target and a program subgroup other than ACA, HCBS or INST, adds that unit's target
	 * person ID. Several matching units with the same target add it only once because of the
	 * contains check.
	 */
	public void addIndvInCSUnit(Case cs, long indvId) {
		int clientShareSize = getClientShareSize();
		for (FilingUnit fu: cs.getFilingUnitList()) {
			if (EnumTypes.EnumFilingUnitEligibilityStatus.PR.equals(fu.getFilingUnitEligibilityStatus()) && fu.getFilingUnitPersonList().size()>0) {
				if (fu.containsTarget(indvId) && !(EnumTypes.EnumProgramSubGroup.ACA.equals(fu.getProgramSubGroup())
						|| EnumTypes.EnumProgramSubGroup.HCBS.equals(fu.getProgramSubGroup())
						|| EnumTypes.EnumProgramSubGroup.INST.equals(fu.getProgramSubGroup()))) {
					if(!finResponsibleIndvList.contains(fu.getTargetFilingUnitPerson().getPersonID())){
						finResponsibleIndvList.add(fu.getTargetFilingUnitPerson().getPersonID());
						clientShareSize++;
						setClientShareSize(clientShareSize);
					}
				}
			}
		}
	}

	/**
	 * Adds members of a filing unit of two or more persons who request assistance (Y), whose part
	 * status is neither XA nor XC, and who are not yet listed. A member with a null part status
	 * passes the status test, since equals is called on the enum constants.
	 */
	public void addIndvFromFilingUnit(FilingUnit filingUnit){
		int clientShareSize=0;
		clientShareSize= getClientShareSize();
		if(filingUnit.getFilingUnitPersonList().size() > 1){
			for(FilingUnitPerson fp : filingUnit.getFilingUnitPersonList()){
				if(!finResponsibleIndvList.contains(fp.getPersonID()) && EnumTypes.EnumYesNo.Y.equals(fp.getPerson().getRequestingAssistance())
						&& (!(EnumTypes.EnumPartStatusCode.XA.equals(fp.getPartStatusCode())) && !(EnumTypes.EnumPartStatusCode.XC.equals(fp.getPartStatusCode())))){
					finResponsibleIndvList.add(fp.getPersonID());
					clientShareSize++;
					setClientShareSize(clientShareSize);
				}
			}
		}
	}

	/**
	 * Returns true when every ID in csShare's list also appears in this share's list; extra IDs
	 * here are ignored, so the check runs one way. Example: this [1,2,3], csShare [1,3] gives
	 * true; csShare [1,4] gives false on reaching 4; an empty csShare list gives true.
	 */
	public boolean finResSame(ClientShare csShare) {		
		// Each Long is unboxed to long, so a null element in either list would throw
		// NullPointerException.
		for (long indv : csShare.getFinResponsibleIndvList()) {
			boolean indvPresent = false;
			for (long thisIndv : getFinResponsibleIndvList()) {
				if (thisIndv == indv) {
					indvPresent = true;
				} 
			}
			if (!indvPresent) {
				return false;
			}
		}
		return true;
	}

	/**
	 * For each PR filing unit whose subgroup is ACA, HCBS or INST, removes its target person from
	 * the list if listed, unless that person is this share's own indvId, and lowers
	 * clientShareSize by one. The target person is fetched before the subgroup test, so every PR
	 * unit must have a target person.
	 */
	public void removeACAINSTHCBSIndv(Case cs){
		for (FilingUnit fu: cs.getFilingUnitList()) 
		{			
			if(EnumTypes.EnumFilingUnitEligibilityStatus.PR.equals(fu.getFilingUnitEligibilityStatus())){
				long indv = fu.getTargetFilingUnitPerson().getPersonID();
				if(EnumTypes.EnumProgramSubGroup.ACA.equals(fu.getProgramSubGroup())
						|| EnumTypes.EnumProgramSubGroup.HCBS.equals(fu.getProgramSubGroup())
						|| EnumTypes.EnumProgramSubGroup.INST.equals(fu.getProgramSubGroup())) {
					if(finResponsibleIndvList.contains(indv))
					{
						if(this.indvId != indv){
							// The cast to Long selects List.remove(Object), removing the matching
							// ID; with a plain long the call would resolve to remove(int) and
							// treat the ID as an index.
							finResponsibleIndvList.remove((Long)indv);
							clientShareSize--;
						}
					}
				} 
			}			
		}
	}

}
