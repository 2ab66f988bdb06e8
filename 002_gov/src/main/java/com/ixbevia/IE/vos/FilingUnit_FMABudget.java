/*
 * Holds one filing unit's budget figures as a mutable, serializable bean: amounts as doubles, head
 * counts as ints, one linked individual id and two enum codes. Data goes in and out only through
 * the getter and setter pairs. Each one copies a single value to or from a single field, with no
 * checks, no conversion and no updates to other fields, so calls can come in any order and the
 * caller must keep related figures consistent. Unset numbers read as zero.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumResult;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one builds each instance with every
 * number at zero. Equals and hashCode come from Object, so two instances holding identical figures
 * still compare unequal and act as distinct keys in a hash map.
 */
public class FilingUnit_FMABudget implements Serializable
{
	/**
	 * A fixed value lets default serialization read streams written before fields were added or
	 * removed. A field absent from the stream comes back as its Java default, so a newly added
	 * double reads as 0.0 instead of failing. Changing an existing field's type still makes older
	 * streams unreadable.
	 */
	private static final long serialVersionUID = -7340668031917291242L;
	
	
	/**
	 * These share and net amounts are set apart from the totals further down. Nothing here
	 * recomputes one from another, so a caller that changes adult1TotNetAmt must also refresh any
	 * total built from it.
	 */
	private double adult1ProShareOwnIncAmt;
       private   double  chldProShareOwnIncAmt;                                                             
	private double chldNetIncAmt;
	private   double adult2ProShareOwnIncAmt;
	private double coupleShareIncAmt;
	/**
	 * Default serialization records this field under the capitalised name GrsUnIncAmt. Renaming it
	 * to lower case would drop its value when reading older streams, and the renamed field would
	 * read as 0.0.
	 */
	private double GrsUnIncAmt;
	private   double	adult2TotNetAmt;                                                                                            
	/**
	 * The counts start at 0. Nothing ties noOfAdultsInEDG and noOfChildInEDG to familySize, so the
	 * three can disagree unless the caller keeps them in step.
	 */
	private   int noOfAdultsInEDG;
	private int familySize;
	
	private   double 	adult1TotNetAmt;                                         
	/**
	 * This starts as the EnumRelationshipType.NULL constant, not a Java null, so getCallingFor can
	 * be compared without a null check. That holds until setCallingFor is passed null, which it
	 * stores as given.
	 */
	private   EnumRelationshipType callingFor =EnumRelationshipType.NULL;                                          
	/**
	 * The field name is capitalised, like GrsUnIncAmt. getRelatedIndvId returns 0 before the
	 * setter runs, so a stored id of zero cannot be told apart from one never set.
	 */
	private   long 	RelatedIndvId;                                          
		
	private   double 	adjErnIncAmt;                                             
	private   double 	fmaIncLimit;                                             
	/**
	 * The eligible and ineligible earned and self-employment amounts are four separate fields.
	 * Setting one leaves its counterpart unchanged, and no sum of them is kept here.
	 */
	private   double 	ernIncEligForEIDAmt;                                      
	private   double 	seIncEligForEIDAmt;                                       
	private   double 	ernIncInEligForEIDAmt;                                    
	private   double 	seIncInEligForEIDAmt;                                     
	private   double 	grsErnIncAmt;                                             
	private   double 	farmLossAmt;                                              
	private   double 	depCareExpAmt;                                            
	
	private   double 	rsdiIncAmt;                                               
	private   double 	unemploymentIncAmt;                                       
	private   double 	workersCompIncAmt;                                        
	private   double 	vaCompPensionIncAmt;                                      
	private   double 	rrRetirementAmt;                                          
	private   double 	otherUnIncAmt;                                            
	private   double 	rcaGrantAmt;                                              
	private   double 	tanfGrantAmt;                                             
	private   double 	netErnIncAmt;                                             
	private   double 	adjIncAmt;                                                
	private   double 	remFarmLossAmt;                                           
	private   double 	grdshipConsStdAmt;                                        
	private   double 	depPayOutOfHomeAmt;                                       
	private   double 	alimonyPayAmt;                                            
	private   double 	chldSupPayAmt;                                            
	private   double 	extraNeedsDedAmt;                                         
	/**
	 * Plain and cntbl amounts come in pairs, such as alimonyPayAmt with cntblAlimonyPayAmt, and
	 * each is stored on its own. Writing the plain figure never updates the cntbl one, so a caller
	 * that derives one from the other must set both.
	 */
	private   double 	cntblAlimonyPayAmt;                                       
	private   double 	cntblChldSupPayAmt;                                       
	private   double 	cntblDepPayOutOfHomeAmt;                                  
	private   double 	cntblExtraNeedsDedAmt;                                    
	
	private   double 	wreStdDedAmt;
	private   double 	chldSupIncAmt;                                       
	private   double 	cntblChldSupIncAmt;                                       
	private   double 	medExpAmt;                                                
	private   double 	cntblMedExpAmt;                                           
	private   double 	grsIncAmt;                                                
	private   double 	postFarmLossIncAmt;                                       
	private   double 	grpTotCntblIncAmt;                                        
	/**
	 * This is the only reference field without an initialiser. getFmaTestRsltCd returns null until
	 * setFmaTestRsltCd runs, so readers must handle null here, unlike callingFor.
	 */
	private   EnumResult 	fmaTestRsltCd;                                            
	/**
	 * This is a second limit held beside fmaIncLimit. The two setters are independent, so changing
	 * one leaves the other as it was.
	 */
	private   double 	fmaIncLimit100FPL;                  
	

	/**
	 * These medical amounts are stored values only. No total over them is kept, so spendDownAmt
	 * does not change when any of them is rewritten.
	 */
	private   double 	remedialServiceAmt;                                            
	private   double 	healthInsPrem;                                              
	private 	double 	recurringMedExp;                                            
	private   double 	oldBillAmt;                                            
	private   double 	remDeductibleAmt;                                            
	private   int 	noOfChildInEDG; 
	private   double	spendDownAmt;
	private   double netSEIncAmt;
	
	
	 	public double getCntblMedExpAmt()
	 	{
			return cntblMedExpAmt;
		}
		/**
		 * Any double is accepted, including negatives, NaN and infinities, with no range check.
		 * The same holds for every numeric setter in this class.
		 */
		public void setCntblMedExpAmt(double cntblMedExpAmt)
		{
			this.cntblMedExpAmt = cntblMedExpAmt;
		}
		public double getGrsIncAmt()
		{
			return grsIncAmt;
		}
		public void setGrsIncAmt(double grsIncAmt)
		{
			this.grsIncAmt = grsIncAmt;
		}
		public double getPostFarmLossIncAmt()
		{
			return postFarmLossIncAmt;
		}
		public void setPostFarmLossIncAmt(double postFarmLossIncAmt)
		{
			this.postFarmLossIncAmt = postFarmLossIncAmt;
		}
		public double getGrpTotCntblIncAmt()
		{
			return grpTotCntblIncAmt;
		}
		public void setGrpTotCntblIncAmt(double grpTotCntblIncAmt)
		{
			this.grpTotCntblIncAmt = grpTotCntblIncAmt;
		}
	 	
		public double getWreStdDedAmt()
		{
			return wreStdDedAmt;
		}
		public void setWreStdDedAmt(double wreStdDedAmt)
		{
			this.wreStdDedAmt = wreStdDedAmt;
		}
		public double getChldSupIncAmt()
		{
			return chldSupIncAmt;
		}
		public void setChldSupIncAmt(double chldSupIncAmt)
		{
			this.chldSupIncAmt = chldSupIncAmt;
		}
		public double getCntblChldSupIncAmt()
		{
			return cntblChldSupIncAmt;
		}
		public void setCntblChldSupIncAmt(double cntblChldSupIncAmt)
		{
			this.cntblChldSupIncAmt = cntblChldSupIncAmt;
		}
	 	
	 	public int getNoOfChildInEDG()
		{
			return noOfChildInEDG;
		}

		public void setNoOfChildInEDG(int noOfChildInEDG)
		{
			this.noOfChildInEDG = noOfChildInEDG;
		}

		/**
		 * Returns EnumRelationshipType.NULL on a fresh instance, or whatever was last passed to
		 * setCallingFor, null included.
		 */
		public EnumRelationshipType getCallingFor()
		{
			return callingFor;
		}

		public void setCallingFor(EnumRelationshipType callingFor)
		{
			this.callingFor = callingFor;
		}

		/**
		 * The parameter differs from the field RelatedIndvId only in its first letter. They are
		 * therefore two distinct names, and the this prefix is optional here, not required.
		 */
		public void setRelatedIndvId(long relatedIndvId)
		{
			this.RelatedIndvId = relatedIndvId;
		}

		public long getRelatedIndvId()
		{
			return RelatedIndvId;
		}

		public void setNoOfAdultsInEDG(int noOfAdultsInEDG)
		{
			this.noOfAdultsInEDG = noOfAdultsInEDG;
		}

		public int getNoOfAdultsInEDG()
		{
			return noOfAdultsInEDG;
		}

		/**
		 * Stores null if given null, after which getFmaTestRsltCd returns null, exactly as it did
		 * before any call.
		 */
		public void setFmaTestRsltCd(EnumResult fmaTestRsltCd)
		{
			this.fmaTestRsltCd = fmaTestRsltCd;
		}

		public EnumResult getFmaTestRsltCd()
		{
			return fmaTestRsltCd;
		}

		/**
		 * medExpAmt and cntblMedExpAmt are separate fields. Setting this one leaves the amount
		 * returned by getCntblMedExpAmt unchanged.
		 */
		public void setMedExpAmt(double medExpAmt)
		{
			this.medExpAmt = medExpAmt;
		}

		public double getMedExpAmt()
		{
			return medExpAmt;
		}

		public void setAdult2TotNetAmt(double adult2TotNetAmt)
		{
			this.adult2TotNetAmt = adult2TotNetAmt;
		}

		public double getAdult2TotNetAmt()
		{
			return adult2TotNetAmt;
		}

		public void setAdult1TotNetAmt(double adult1TotNetAmt)
		{
			this.adult1TotNetAmt = adult1TotNetAmt;
		}

		public double getAdult1TotNetAmt()
		{
			return adult1TotNetAmt;
		}

		public void setAdjErnIncAmt(double adjErnIncAmt)
		{
			this.adjErnIncAmt = adjErnIncAmt;
		}

		public double getAdjErnIncAmt()
		{
			return adjErnIncAmt;
		}

		/**
		 * The limit is only stored here. This class never compares it with any income figure, so
		 * whatever sets fmaTestRsltCd does so through its own setter.
		 */
		public void setFmaIncLimit(double fmaIncLimit)
		{
			this.fmaIncLimit = fmaIncLimit;
		}

		public double getFmaIncLimit()
		{
			return fmaIncLimit;
		}

		public void setErnIncEligForEIDAmt(double ernIncEligForEIDAmt)
		{
			this.ernIncEligForEIDAmt = ernIncEligForEIDAmt;
		}

		public double getErnIncEligForEIDAmt()
		{
			return ernIncEligForEIDAmt;
		}

		public void setSeIncEligForEIDAmt(double seIncEligForEIDAmt)
		{
			this.seIncEligForEIDAmt = seIncEligForEIDAmt;
		}

		public double getSeIncEligForEIDAmt()
		{
			return seIncEligForEIDAmt;
		}

		public void setErnIncInEligForEIDAmt(double ernIncInEligForEIDAmt)
		{
			this.ernIncInEligForEIDAmt = ernIncInEligForEIDAmt;
		}

		public double getErnIncInEligForEIDAmt()
		{
			return ernIncInEligForEIDAmt;
		}

		public void setSeIncInEligForEIDAmt(double seIncInEligForEIDAmt)
		{
			this.seIncInEligForEIDAmt = seIncInEligForEIDAmt;
		}

		public double getSeIncInEligForEIDAmt()
		{
			return seIncInEligForEIDAmt;
		}

		public void setGrsErnIncAmt(double grsErnIncAmt)
		{
			this.grsErnIncAmt = grsErnIncAmt;
		}

		public double getGrsErnIncAmt()
		{
			return grsErnIncAmt;
		}

		public void setFarmLossAmt(double farmLossAmt)
		{
			this.farmLossAmt = farmLossAmt;
		}

		public double getFarmLossAmt()
		{
			return farmLossAmt;
		}

		public void setDepCareExpAmt(double depCareExpAmt)
		{
			this.depCareExpAmt = depCareExpAmt;
		}

		public double getDepCareExpAmt()
		{
			return depCareExpAmt;
		}

		/**
		 * Returns the last stored value. It is not computed from the medical or income fields at
		 * call time, so it can lag behind them if they are rewritten later.
		 */
		public double getSpendDownAmt()
		{
			return spendDownAmt;
		}

		public void setSpendDownAmt(double spendDownAmt)
		{
			this.spendDownAmt = spendDownAmt;
		}

		/**
		 * The getters for the four medical amounts are grouped here, and their setters appear
		 * further down. Each getter and setter pair still reads and writes exactly one field.
		 */
		public double getRemedialServiceAmt()
		{
			return remedialServiceAmt;
		}

		public double getHealthInsPrem()
		{
			return healthInsPrem;
		}

		public double getOldBillAmt()
		{
			return oldBillAmt;
		}

		public double getRemDeductibleAmt()
		{
			return remDeductibleAmt;
		}

		public double getRsdiIncAmt()
		{
			return rsdiIncAmt;
		}

		public void setRsdiIncAmt(double rsdiIncAmt)
		{
			this.rsdiIncAmt = rsdiIncAmt;
		}

		public double getUnemploymentIncAmt()
		{
			return unemploymentIncAmt;
		}

		public void setUnemploymentIncAmt(double unemploymentIncAmt)
		{
			this.unemploymentIncAmt = unemploymentIncAmt;
		}

		public double getWorkersCompIncAmt()
		{
			return workersCompIncAmt;
		}

		public void setWorkersCompIncAmt(double workersCompIncAmt)
		{
			this.workersCompIncAmt = workersCompIncAmt;
		}

		public double getVaCompPensionIncAmt()
		{
			return vaCompPensionIncAmt;
		}

		public void setVaCompPensionIncAmt(double vaCompPensionIncAmt)
		{
			this.vaCompPensionIncAmt = vaCompPensionIncAmt;
		}

		public double getRrRetirementAmt()
		{
			return rrRetirementAmt;
		}

		public void setRrRetirementAmt(double rrRetirementAmt)
		{
			this.rrRetirementAmt = rrRetirementAmt;
		}

		public double getOtherUnIncAmt()
		{
			return otherUnIncAmt;
		}

		public void setOtherUnIncAmt(double otherUnIncAmt)
		{
			this.otherUnIncAmt = otherUnIncAmt;
		}

		public double getRcaGrantAmt()
		{
			return rcaGrantAmt;
		}

		public void setRcaGrantAmt(double rcaGrantAmt)
		{
			this.rcaGrantAmt = rcaGrantAmt;
		}

		public double getTanfGrantAmt()
		{
			return tanfGrantAmt;
		}

		public void setTanfGrantAmt(double tanfGrantAmt)
		{
			this.tanfGrantAmt = tanfGrantAmt;
		}

		public double getNetErnIncAmt()
		{
			return netErnIncAmt;
		}

		public void setNetErnIncAmt(double netErnIncAmt)
		{
			this.netErnIncAmt = netErnIncAmt;
		}

		public double getAdjIncAmt()
		{
			return adjIncAmt;
		}

		public void setAdjIncAmt(double adjIncAmt)
		{
			this.adjIncAmt = adjIncAmt;
		}

		public double getRemFarmLossAmt()
		{
			return remFarmLossAmt;
		}

		public void setRemFarmLossAmt(double remFarmLossAmt)
		{
			this.remFarmLossAmt = remFarmLossAmt;
		}

		public double getNetSEIncAmt()
		{
			return netSEIncAmt;
		}

		public void setNetSEIncAmt(double netSEIncAmt)
		{
			this.netSEIncAmt = netSEIncAmt;
		}

		public double getGrdshipConsStdAmt()
		{
			return grdshipConsStdAmt;
		}

		public void setGrdshipConsStdAmt(double grdshipConsStdAmt)
		{
			this.grdshipConsStdAmt = grdshipConsStdAmt;
		}

		public double getDepPayOutOfHomeAmt()
		{
			return depPayOutOfHomeAmt;
		}

		public void setDepPayOutOfHomeAmt(double depPayOutOfHomeAmt)
		{
			this.depPayOutOfHomeAmt = depPayOutOfHomeAmt;
		}

		public double getAlimonyPayAmt()
		{
			return alimonyPayAmt;
		}

		public void setAlimonyPayAmt(double alimonyPayAmt)
		{
			this.alimonyPayAmt = alimonyPayAmt;
		}

		public double getChldSupPayAmt()
		{
			return chldSupPayAmt;
		}

		public void setChldSupPayAmt(double chldSupPayAmt)
		{
			this.chldSupPayAmt = chldSupPayAmt;
		}

		public double getExtraNeedsDedAmt()
		{
			return extraNeedsDedAmt;
		}

		public void setExtraNeedsDedAmt(double extraNeedsDedAmt)
		{
			this.extraNeedsDedAmt = extraNeedsDedAmt;
		}

		public double getCntblAlimonyPayAmt()
		{
			return cntblAlimonyPayAmt;
		}

		public void setCntblAlimonyPayAmt(double cntblAlimonyPayAmt)
		{
			this.cntblAlimonyPayAmt = cntblAlimonyPayAmt;
		}

		public double getCntblChldSupPayAmt()
		{
			return cntblChldSupPayAmt;
		}

		public void setCntblChldSupPayAmt(double cntblChldSupPayAmt)
		{
			this.cntblChldSupPayAmt = cntblChldSupPayAmt;
		}

		public double getCntblDepPayOutOfHomeAmt()
		{
			return cntblDepPayOutOfHomeAmt;
		}

		public void setCntblDepPayOutOfHomeAmt(double cntblDepPayOutOfHomeAmt)
		{
			this.cntblDepPayOutOfHomeAmt = cntblDepPayOutOfHomeAmt;
		}

		public double getCntblExtraNeedsDedAmt()
		{
			return cntblExtraNeedsDedAmt;
		}

		public void setCntblExtraNeedsDedAmt(double cntblExtraNeedsDedAmt)
		{
			this.cntblExtraNeedsDedAmt = cntblExtraNeedsDedAmt;
		}

		public double getFmaIncLimit100FPL()
		{
			return fmaIncLimit100FPL;
		}

		/**
		 * The assignment works without this because the parameter's spelling differs in case from
		 * the field fmaIncLimit100FPL. If the parameter were renamed to match exactly, the line
		 * would assign the parameter to itself and the field would stay unchanged.
		 */
		public void setFmaIncLimit100FPL(double fmaIncLimit100fpl)
		{
			fmaIncLimit100FPL = fmaIncLimit100fpl;
		}

		public void setRemedialServiceAmt(double remedialServiceAmt)
		{
			this.remedialServiceAmt = remedialServiceAmt;
		}

		public void setHealthInsPrem(double healthInsPrem)
		{
			this.healthInsPrem = healthInsPrem;
		}

		public void setOldBillAmt(double oldBillAmt)
		{
			this.oldBillAmt = oldBillAmt;
		}

		public void setRemDeductibleAmt(double remDeductibleAmt)
		{
			this.remDeductibleAmt = remDeductibleAmt;
		}

		/**
		 * Any int is stored, including zero or a negative count. No check links it to the adult or
		 * child counts.
		 */
		public void setFamilySize(int familySize)
		{
			this.familySize = familySize;
		}

		public int getFamilySize()
		{
			return familySize;
		}

		public void setRecurringMedExp(double recurringMedExp)
		{
			this.recurringMedExp = recurringMedExp;
		}

		public double getRecurringMedExp()
		{
			return recurringMedExp;
		}

		/**
		 * The share amounts for adult1, adult2, the child and the couple are independent fields.
		 * Nothing here checks that they add up to any total or to GrsUnIncAmt.
		 */
		public void setAdult1ProShareOwnIncAmt(double adult1ProShareOwnIncAmt)
		{
			this.adult1ProShareOwnIncAmt = adult1ProShareOwnIncAmt;
		}

		public double getAdult1ProShareOwnIncAmt()
		{
			return adult1ProShareOwnIncAmt;
		}

		public void setChldProShareOwnIncAmt(double chldProShareOwnIncAmt)
		{
			this.chldProShareOwnIncAmt = chldProShareOwnIncAmt;
		}

		public double getChldProShareOwnIncAmt()
		{
			return chldProShareOwnIncAmt;
		}

		public void setChldNetIncAmt(double chldNetIncAmt)
		{
			this.chldNetIncAmt = chldNetIncAmt;
		}

		public double getChldNetIncAmt()
		{
			return chldNetIncAmt;
		}

		public void setCoupleShareIncAmt(double coupleShareIncAmt)
		{
			this.coupleShareIncAmt = coupleShareIncAmt;
		}

		public double getCoupleShareIncAmt()
		{
			return coupleShareIncAmt;
		}

		public void setAdult2ProShareOwnIncAmt(double adult2ProShareOwnIncAmt)
		{
			this.adult2ProShareOwnIncAmt = adult2ProShareOwnIncAmt;
		}

		public double getAdult2ProShareOwnIncAmt()
		{
			return adult2ProShareOwnIncAmt;
		}

		/**
		 * As with the fmaIncLimit100FPL setter, the assignment depends on the parameter and field
		 * names differing in case. A parameter spelled GrsUnIncAmt would shadow the field and make
		 * this a self-assignment.
		 */
		public void setGrsUnIncAmt(double grsUnIncAmt)
		{
			GrsUnIncAmt = grsUnIncAmt;
		}

		/**
		 * Returns 0.0 until setGrsUnIncAmt runs, as every double field here does before its setter
		 * is called.
		 */
		public double getGrsUnIncAmt()
		{
			return GrsUnIncAmt;
		}

}
