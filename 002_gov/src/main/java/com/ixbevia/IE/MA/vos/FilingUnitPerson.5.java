package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeCategory;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Filing unit person: holds income thresholds and exemption totals, income exemption checks,
 * and missing-information record creation.
 */
public class FilingUnitPerson implements Serializable
{
	private boolean isNewborn=false;
	private boolean isTranExtChild=false;
	private double totalUnearnedIncome; 
	private double totalEarnedIncome; 
	private double totalSelfEmploymentIncome; 
	private double totalProjectedYearlyUnearnedIncomeAmount; 
	private double totalProjectedYearlyEarnedIncomeAmount; 
	private double totalProjectedYearlySelfEmpIncomeAmount;
	private double earnedIncThreshold; 
	private double unearnedIncThreshold;
	private double selfEmpIncThreshold; 
	private double grossIncomeThreshold; 
	private double meanGrossIncomeThreshold; 
	private double totalExemptedUnearnedIncomeAmount; 
	private double totalExemptedEarnedIncomeAmount; 
	private double totalExemptedSelfEmpIncomeAmount; 
	private double patientObligationToInst;
	


	/**
	 * Starts empty rather than null, so records can be appended before any list is set.
	 */
	private ArrayList<MissingInfoDetails> missingInfoDetailsList= new ArrayList<MissingInfoDetails>();
	public void setTotalProjectedYearlyUnearnedIncomeAmount(
			double totalProjectedYearlyUnearnedIncomeAmount) {
		this.totalProjectedYearlyUnearnedIncomeAmount = totalProjectedYearlyUnearnedIncomeAmount;
	}
	/**
	 * @return the totalProjectedYearlyEarnedIncomeAmount
	 */
	public double getTotalProjectedYearlyEarnedIncomeAmount() {
		return totalProjectedYearlyEarnedIncomeAmount;
	}
	
	/**
	 * @return the totalExemptedUnearnedIncomeAmount
	 */
	public double getTotalExemptedUnearnedIncomeAmount() {
		return totalExemptedUnearnedIncomeAmount;
	}
	
	/**
	 * @return the totalExemptedEarnedIncomeAmount
	 */
	public double getTotalExemptedEarnedIncomeAmount() {
		return totalExemptedEarnedIncomeAmount;
	}
	
	/**
	 * @return the totalExemptedSelfEmpIncomeAmount
	 */
	public double getTotalExemptedSelfEmpIncomeAmount() {
		return totalExemptedSelfEmpIncomeAmount;
	}
	
	/**
	 * @return the earnedIncThreshold
	 */
	public double getEarnedIncThreshold() {
		return earnedIncThreshold;
	}
	/**
	 * @param earnedIncThreshold the earnedIncThreshold to set
	 */
	public void setEarnedIncThreshold(double earnedIncThreshold) {
		this.earnedIncThreshold = earnedIncThreshold;
	}
	/**
	 * @return the unearnedIncThreshold
	 */
	public double getUnearnedIncThreshold() {
		return unearnedIncThreshold;
	}
	/**
	 * @param unearnedIncThreshold the unearnedIncThreshold to set
	 */
	public void setUnearnedIncThreshold(double unearnedIncThreshold) {
		this.unearnedIncThreshold = unearnedIncThreshold;
	}
	/**
	 * @return the selfEmpIncThreshold
	 */
	public double getSelfEmpIncThreshold() {
		return selfEmpIncThreshold;
	}
	/**
	 * @param selfEmpIncThreshold the selfEmpIncThreshold to set
	 */
	public void setSelfEmpIncThreshold(double selfEmpIncThreshold) {
		this.selfEmpIncThreshold = selfEmpIncThreshold;
	}
	/**
	 * @return the grossIncomeThreshold
	 */
	public double getGrossIncomeThreshold() {
		return grossIncomeThreshold;
	}
	/**
	 * @param grossIncomeThreshold the grossIncomeThreshold to set
	 */
	public void setGrossIncomeThreshold(double grossIncomeThreshold) {
		this.grossIncomeThreshold = grossIncomeThreshold;
	}
	/**
	 * @return the meanGrossIncomeThreshold
	 */
	public double getMeanGrossIncomeThreshold() {
		return meanGrossIncomeThreshold;
	}
	/**
	 * @param meanGrossIncomeThreshold the meanGrossIncomeThreshold to set
	 */
	public void setMeanGrossIncomeThreshold(double meanGrossIncomeThreshold) {
		this.meanGrossIncomeThreshold = meanGrossIncomeThreshold;
	}
	/**
	 * @param totalExemptedUnearnedIncomeAmount the totalExemptedUnearnedIncomeAmount to set
	 */
	public void setTotalExemptedUnearnedIncomeAmount(
			double totalExemptedUnearnedIncomeAmount) {
		this.totalExemptedUnearnedIncomeAmount = totalExemptedUnearnedIncomeAmount;
	}
	/**
	 * @param totalExemptedEarnedIncomeAmount the totalExemptedEarnedIncomeAmount to set
	 */
	public void setTotalExemptedEarnedIncomeAmount(
			double totalExemptedEarnedIncomeAmount) {
		this.totalExemptedEarnedIncomeAmount = totalExemptedEarnedIncomeAmount;
	}
	/**
	 * @param totalExemptedSelfEmpIncomeAmount the totalExemptedSelfEmpIncomeAmount to set
	 */
	public void setTotalExemptedSelfEmpIncomeAmount(
			double totalExemptedSelfEmpIncomeAmount) {
		this.totalExemptedSelfEmpIncomeAmount = totalExemptedSelfEmpIncomeAmount;
	}
	
	/**
	 * @param totalProjectedYearlyEarnedIncomeAmount the totalProjectedYearlyEarnedIncomeAmount to set
	 */
	public void setTotalProjectedYearlyEarnedIncomeAmount(
			double totalProjectedYearlyEarnedIncomeAmount) {
		this.totalProjectedYearlyEarnedIncomeAmount = totalProjectedYearlyEarnedIncomeAmount;
	}
	/**
	 * @return the totalProjectedYearlySelfEmpIncomeAmount
	 */
	public double getTotalProjectedYearlySelfEmpIncomeAmount() {
		return totalProjectedYearlySelfEmpIncomeAmount;
	}
	/**
	 * @param totalProjectedYearlySelfEmpIncomeAmount the totalProjectedYearlySelfEmpIncomeAmount to set
	 */
	public void setTotalProjectedYearlySelfEmpIncomeAmount(
			double totalProjectedYearlySelfEmpIncomeAmount) {
		this.totalProjectedYearlySelfEmpIncomeAmount = totalProjectedYearlySelfEmpIncomeAmount;
	}
	/**
	 * @return the isNewborn
	 */
	public boolean isNewborn() {
		return isNewborn;
	}
	/**
	 * @param isNewborn the isNewborn to set
	 */
	public void setNewborn(boolean isNewborn) {
		this.isNewborn = isNewborn;
	}
	/**
	 * @return the isTranExtChild
	 */
	public boolean isTranExtChild() {
		return isTranExtChild;
	}
	/**
	 * @param isTranExtChild the isTranExtChild to set
	 */
	public void setTranExtChild(boolean isTranExtChild) {
		this.isTranExtChild = isTranExtChild;
	}
	/**
	 * This method checks if this filing unit person has a spouse whose institution list is not set
	 * @param fu the filing unit (not used)
	 * @return true if such a spouse relationship exists
	 */
	public boolean haveASpouseNotInInstitution(FilingUnit fu) {
		// The filing unit argument is never read; only this person's own relationships count.
		Person person=this.getPerson();
		if(person.getRelationshipList()!=null) {
			for(Relationship rel:person.getRelationshipList()) {
				if(rel.getRelationshipType().equals(EnumRelationshipType.SPS)){
					// Only a null institution list counts as not in an institution; an empty list
					// does not. The method returns on the first such spouse.
					if(rel.getPerson().getInstitutionList()==null) {
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Decides whether this income is exempt from the person's projected yearly totals, not from
	 * the income's own amount. When it is, the income's amount is added to the matching exempted
	 * total and the method returns true. The exempted totals only grow, so calling twice with the
	 * same income counts it twice. The income's category must be non-null. Thresholds still at
	 * their default of 0 exempt nothing, so calcIncomeThreshold has to run first.
	 */
	public boolean checkIncomeToBeExempted(Income inc){
		
		boolean result=false;
		double sumOfEarUnearProjectedYearlyIncome=0;
		// Self-employment income is left out of this sum, so it never affects the gross threshold
		// tests below. For example, earned 9000 and unearned 3000 give 12000, which is compared
		// with grossIncomeThreshold.
		sumOfEarUnearProjectedYearlyIncome= totalProjectedYearlyUnearnedIncomeAmount + totalProjectedYearlyEarnedIncomeAmount;
		if(inc.getIncomeCategory().equals(EnumIncomeCategory.SE)) {
			
			// Self-employment income is tested on its own against its own threshold, whatever the
			// other totals hold.
			if(this.totalProjectedYearlySelfEmpIncomeAmount > 0 && this.totalProjectedYearlySelfEmpIncomeAmount <= this.selfEmpIncThreshold){
				
				this.totalExemptedSelfEmpIncomeAmount =this.totalExemptedSelfEmpIncomeAmount + inc.getIncomeAmount();
				result=true;
			}
			
		}
		
		if(inc.getIncomeCategory().equals(EnumIncomeCategory.EA)) {
			
			// Earned-only case. It needs unearned to be exactly 0, while the later earned block
			// needs unearned above 0, so one income is added at most once. For example, earned
			// 12000, unearned 0 and a threshold of 15000 exempt it.
			if(this.totalProjectedYearlyUnearnedIncomeAmount == 0 && this.totalProjectedYearlyEarnedIncomeAmount>0 &&  this.totalProjectedYearlyEarnedIncomeAmount <= this.earnedIncThreshold){
				
				this.totalExemptedEarnedIncomeAmount = this.totalExemptedEarnedIncomeAmount + inc.getIncomeAmount();
				result=true;
			}
			
		}
		if(inc.getIncomeCategory().equals(EnumIncomeCategory.UN)) {
			
			// Unearned-only case, the mirror of the earned test. The later unearned block needs
			// earned above 0, so the two blocks never both fire.
			if(this.totalProjectedYearlyEarnedIncomeAmount == 0 && this.totalProjectedYearlyUnearnedIncomeAmount>0 && this.totalProjectedYearlyUnearnedIncomeAmount<= this.unearnedIncThreshold){
				
				this.totalExemptedUnearnedIncomeAmount = this.totalExemptedUnearnedIncomeAmount + inc.getIncomeAmount();
				result=true;
			}
			
		}
		
		if(inc.getIncomeCategory().equals(EnumIncomeCategory.EA)) {
			
			// Mixed case. When both projected totals are positive, the combined sum is tested
			// against grossIncomeThreshold instead of a per-type threshold.
			if(this.totalProjectedYearlyUnearnedIncomeAmount>0 && this.totalProjectedYearlyEarnedIncomeAmount>0 && sumOfEarUnearProjectedYearlyIncome<= this.grossIncomeThreshold){
				
				this.totalExemptedEarnedIncomeAmount = this.totalExemptedEarnedIncomeAmount + inc.getIncomeAmount();
				result=true;
			}
			
		}
		
		if(inc.getIncomeCategory().equals(EnumIncomeCategory.UN)) {
			
			if(this.totalProjectedYearlyEarnedIncomeAmount>0 && this.totalProjectedYearlyUnearnedIncomeAmount>0 && sumOfEarUnearProjectedYearlyIncome<= this.grossIncomeThreshold){
				
				this.totalExemptedUnearnedIncomeAmount = this.totalExemptedUnearnedIncomeAmount + inc.getIncomeAmount();
				result=true;
			}
			
		}
		return result;
		
	}
	public void setPatientObligationToInst(double patientObligationToInst) {
		this.patientObligationToInst = patientObligationToInst;
	}
	public double getPatientObligationToInst() {
		return patientObligationToInst;
	}
	/**
	 * Sets only the thresholds that fit the current mix of totalEarnedIncome, totalUnearnedIncome
	 * and totalSelfEmploymentIncome. A threshold whose condition fails keeps its previous value.
	 * Every lookup reads the "ACATHRESHOLDS" table with the given code. These tests use the
	 * current totals, while checkIncomeToBeExempted uses the projected yearly totals.
	 */
	public void calcIncomeThreshold(ReferenceValue rv, String code){
		if(totalEarnedIncome>0 && totalUnearnedIncome<=0)
			this.earnedIncThreshold = rv.lookupReferenceData("ACATHRESHOLDS", "EIT",code);
		if(totalUnearnedIncome>0 && totalEarnedIncome<=0)
			this.unearnedIncThreshold = rv.lookupReferenceData("ACATHRESHOLDS", "UIT",code);
		if(totalSelfEmploymentIncome>0)
			this.selfEmpIncThreshold = rv.lookupReferenceData("ACATHRESHOLDS", "SEIT",code);
		if(totalEarnedIncome>0 && totalUnearnedIncome>0){
			// The gross threshold is min(max(projected earned + GIT, MGIT), EIT). For example,
			// projected earned 10000, GIT 2000, MGIT 15000 and EIT 20000 give max(12000, 15000) =
			// 15000, then min(15000, 20000) = 15000.
			double one = (double)this.totalProjectedYearlyEarnedIncomeAmount + rv.lookupReferenceData("ACATHRESHOLDS", "GIT",code);
			double two = rv.lookupReferenceData("ACATHRESHOLDS", "MGIT",code);
			double three = (one > two) ? one : two;
			double four = rv.lookupReferenceData("ACATHRESHOLDS", "EIT",code);
			double five = (three < four) ? three : four;
			this.grossIncomeThreshold = five;
		}
	}	
	public void removeMissingInfoDetails()
	{
		// Swaps in a new list instead of clearing the old one, so a list reference obtained
		// earlier keeps its old entries.
		this.setMissingInfoDetailsList(new ArrayList<MissingInfoDetails>());
	}	
	public void createMissingInfoDetails(long indvId,long caseNum,int elemNo,String missingInfoType,EnumTypeOfAssistance typeOfAssistance)
	{
		
		// Appends without checking for an equal record already present, so repeated calls add
		// duplicates.
		MissingInfoDetails md = new MissingInfoDetails(indvId,caseNum,elemNo,missingInfoType,typeOfAssistance);
		ArrayList<MissingInfoDetails> lstOfMIDs = this.getMissingInfoDetailsList();
		
		lstOfMIDs.add(md);
		
		this.setMissingInfoDetailsList(lstOfMIDs);
		
	}
	/**
	 * Maps a page name and a resource type to at most one missing-information record. missingPage
	 * must be non-null. A page name or resource type not listed here records nothing. The three
	 * page names differ, so no more than one page block runs. Within a page, the first matching
	 * branch wins.
	 */
	public void createMissingInfoDetails(long indvId,long caseNum,EnumTypeOfAssistance typeOfAssistance,EnumResourceType resourceType,String missingPage)
	{
		if(missingPage.equals("Income Amount")){
			if(EnumResourceType.ANN.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,38,"DCRLQ",typeOfAssistance);
				
			}
			else if(EnumResourceType.CFD.equals(resourceType) ||EnumResourceType.LE.equals(resourceType) ||
					EnumResourceType.NAFPL.equals(resourceType) ||EnumResourceType.RP.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,37,"DCRPS",typeOfAssistance);
			}
			else if(EnumResourceType.EFBO.equals(resourceType) ||EnumResourceType.IOUV.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,28,"DCRUD",typeOfAssistance);
			}
			else if(EnumResourceType.LV.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,19,"DCRSD",typeOfAssistance);
			}
			
			else if(EnumResourceType.MR.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,23,"DCRMD",typeOfAssistance);
			}
			 
			else if(EnumResourceType.PN.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,14,"DCRLA",typeOfAssistance);
			}
			
			else if(EnumResourceType.AC.equals(resourceType) ||EnumResourceType.ATV.equals(resourceType) ||
					EnumResourceType.CAMP.equals(resourceType) ||EnumResourceType.CAR.equals(resourceType) ||
					EnumResourceType.MC.equals(resourceType) ||EnumResourceType.MH.equals(resourceType) ||
					EnumResourceType.SM.equals(resourceType) ||EnumResourceType.TRUCK.equals(resourceType) ||
					EnumResourceType.TRLR.equals(resourceType) ||EnumResourceType.WC.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,14,"DCRVD",typeOfAssistance);
			}
			
		}
		if(missingPage.equals("Inaccessibility Date")){
			// On both inaccessibility pages, ANN and the group below it produce the same element
			// number and code. The same resource type gets a different element number on each
			// page.
			if(EnumResourceType.ANN.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,26,"DCRLQ",typeOfAssistance);
				
			}
			else if(EnumResourceType.CAS.equals(resourceType) ||EnumResourceType.CD.equals(resourceType) ||
					EnumResourceType.CA.equals(resourceType) ||EnumResourceType.IA.equals(resourceType) ||
					EnumResourceType.PNH.equals(resourceType) ||EnumResourceType.PR.equals(resourceType) ||
					EnumResourceType.PN.equals(resourceType) ||EnumResourceType.FK.equals(resourceType) ||
					EnumResourceType.IRA.equals(resourceType) ||EnumResourceType.KEO.equals(resourceType) ||
					EnumResourceType.PEN.equals(resourceType) ||EnumResourceType.SA.equals(resourceType) ||
					EnumResourceType.SB.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,26,"DCRLQ",typeOfAssistance);
			}
			else if(EnumResourceType.TR.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,25,"DCRTD",typeOfAssistance);
			}
			else if(EnumResourceType.CFD.equals(resourceType) ||EnumResourceType.LE.equals(resourceType) ||
					EnumResourceType.NAFPL.equals(resourceType) ||EnumResourceType.NATTL.equals(resourceType) ||
					EnumResourceType.RP.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,29,"DCRPS",typeOfAssistance);
			}
			else if(EnumResourceType.LI.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,22,"DCRIT",typeOfAssistance);
			}
			 
			
			else if(EnumResourceType.CNTRT.equals(resourceType) ||EnumResourceType.PLT.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,23,"DCRBR",typeOfAssistance);
			}
			
			else if(EnumResourceType.EFBO.equals(resourceType) ||EnumResourceType.IOUV.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,22,"DCRUD",typeOfAssistance);
			}
			
			else if(EnumResourceType.LV.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,13,"DCRSD",typeOfAssistance);
			}
			
			else if(EnumResourceType.MR.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,17,"DCRMD",typeOfAssistance);
			}
			 
			
			else if(EnumResourceType.AC.equals(resourceType) ||EnumResourceType.ATV.equals(resourceType) ||
					EnumResourceType.CAMP.equals(resourceType) ||EnumResourceType.CAR.equals(resourceType) ||
					EnumResourceType.MC.equals(resourceType) ||EnumResourceType.MH.equals(resourceType) ||
					EnumResourceType.SM.equals(resourceType) ||EnumResourceType.TRUCK.equals(resourceType) ||
					EnumResourceType.TRLR.equals(resourceType) ||EnumResourceType.WC.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,19,"DCRVD",typeOfAssistance);
			}
			
		}
		
		if(missingPage.equals("Inaccessibility Date Overdue")){
			if(EnumResourceType.ANN.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,39,"DCRLQ",typeOfAssistance);
				
			}
			else if(EnumResourceType.CAS.equals(resourceType) ||EnumResourceType.CD.equals(resourceType) ||
					EnumResourceType.CA.equals(resourceType) ||EnumResourceType.IA.equals(resourceType) ||
					EnumResourceType.PNH.equals(resourceType) ||EnumResourceType.PR.equals(resourceType) ||
					EnumResourceType.PN.equals(resourceType) ||EnumResourceType.FK.equals(resourceType) ||
					EnumResourceType.IRA.equals(resourceType) ||EnumResourceType.KEO.equals(resourceType) ||
					EnumResourceType.PEN.equals(resourceType) ||EnumResourceType.SA.equals(resourceType) ||
					EnumResourceType.SB.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,39,"DCRLQ",typeOfAssistance);
			}
			else if(EnumResourceType.TR.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,31,"DCRTD",typeOfAssistance);
			}
			else if(EnumResourceType.CFD.equals(resourceType) ||EnumResourceType.LE.equals(resourceType) ||
					EnumResourceType.NAFPL.equals(resourceType) ||EnumResourceType.NATTL.equals(resourceType) ||
					EnumResourceType.RP.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,38,"DCRPS",typeOfAssistance);
			}
			else if(EnumResourceType.LI.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,25,"DCRIT",typeOfAssistance);
			}
			 
			
			else if(EnumResourceType.CNTRT.equals(resourceType) ||EnumResourceType.PLT.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,29,"DCRBR",typeOfAssistance);
			}
			
			else if(EnumResourceType.EFBO.equals(resourceType) ||EnumResourceType.IOUV.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,29,"DCRUD",typeOfAssistance);
			}
			
			else if(EnumResourceType.LV.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,20,"DCRSD",typeOfAssistance);
			}
			
			else if(EnumResourceType.MR.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,24,"DCRMD",typeOfAssistance);
			}
			 
			
			else if(EnumResourceType.AC.equals(resourceType) ||EnumResourceType.ATV.equals(resourceType) ||
					EnumResourceType.CAMP.equals(resourceType) ||EnumResourceType.CAR.equals(resourceType) ||
					EnumResourceType.MC.equals(resourceType) ||EnumResourceType.MH.equals(resourceType) ||
					EnumResourceType.SM.equals(resourceType) ||EnumResourceType.TRUCK.equals(resourceType) ||
					EnumResourceType.TRLR.equals(resourceType) ||EnumResourceType.WC.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,26,"DCRVD",typeOfAssistance);
			}
			
		}	
	}

}
