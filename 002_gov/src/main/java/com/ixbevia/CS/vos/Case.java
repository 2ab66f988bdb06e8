/*
 * Carries one support case: its number, the primary and secondary member lists, linked guideline
 * and reference-value objects, the support and custody type codes, a rule trace string and a set
 * of true/false switches. The list and object fields start as new empty instances, while the
 * string and enum fields start as Java null. Each setter stores the passed reference itself, and
 * each getter returns the stored reference. Changes made through a returned list or object
 * therefore show up in the case.
 */
package com.ixbevia.CS.vos;

import com.ixbevia.CS.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * case VO
 */
public class Case implements Serializable {
    /**
     * Default serial version uid
     */
    private static final long serialVersionUID = 7060002469170958709L;
    /**
     * caseNum and ruleTrace have no initializer and read null until they are set.
     */
    private String caseNum; // Case Number
    /**
     * Starts as an empty list rather than null, so a caller can add members through
     * getMemberList() without first calling the setter.
     */
    private ArrayList<Member> memberList = new ArrayList<Member>(); // reference to the member VO
    private Guideline guideline = new Guideline(); // reference to the guideline VO.
    private ReferenceValue refValue = new ReferenceValue();
    private String ruleTrace;
    /**
     * supportType and custodyType default to Java null, not to the NULL constant of their enums,
     * so a comparison against NULL does not match a field that was never set.
     */
    private EnumTypes.EnumSupportType supportType;
    private boolean ssBenefitSw;
    private boolean sharedCustodySW; // shared custody

    private EnumTypes.EnumCustodyType custodyType;

    /**
     * Each switch is a primitive boolean that defaults to false, so an unset indicator reads as
     * off.
     */
    private boolean additionalFamSw;     // additional family boolean Switch
    private boolean childCareSw;         // child care indicator
    private boolean insurancePremiumSw;   // insurance premium indicator
    private boolean additionalNeedSw;     // additional need indicator
    private boolean medicalSw;            // medical indicator
    private boolean finNeedsSw;           // FinNeeds indicator

    public boolean isAdditionalFamSw() {
        return additionalFamSw;
    }
    public void setAdditionalFamSw(boolean additionalFamSw) {
        this.additionalFamSw = additionalFamSw;
    }
    public boolean isChildCareSw() {
        return childCareSw;
    }
    public void setChildCareSw(boolean childCareSw) {
        this.childCareSw = childCareSw;
    }
    public boolean isInsurancePremiumSw() {
        return insurancePremiumSw;
    }
    public void setInsurancePremiumSw(boolean insurancePremiumSw) {
        this.insurancePremiumSw = insurancePremiumSw;
    }
    public boolean isAdditionalNeedSw() {
        return additionalNeedSw;
    }
    public void setAdditionalNeedSw(boolean additionalNeedSw) {
        this.additionalNeedSw = additionalNeedSw;
    }
    public boolean isMedicalSw() {
        return medicalSw;
    }
    public void setMedicalSw(boolean medicalSw) {
        this.medicalSw = medicalSw;
    }
    public ArrayList<Member> getMemberList() {
        return memberList;
    }
    /**
     * Replaces the list reference itself. Passing null makes getMemberList() return null from then
     * on.
     */
    public void setMemberList(ArrayList<Member> memberList) {
        this.memberList = memberList;
    }
   /**
    * Declared among the methods, but initialized like memberList: it is an empty list until
    * setSecondaryMemberList replaces it.
    */
   private ArrayList<Member> secondaryMemberList = new ArrayList<Member>();
    public boolean isSharedCustodySW() {
        return sharedCustodySW;
    }

    public void setSharedCustodySW(boolean sharedCustodySW) {
        this.sharedCustodySW = sharedCustodySW;
    }

    public Guideline getGuideline() {
        return guideline;
    }

    public void setGuideline(Guideline guideline) {
        this.guideline = guideline;
    }

    public String getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    public void setRefValue(ReferenceValue refValue) {
        this.refValue = refValue;
    }

    public ReferenceValue getRefValue() {
        return refValue;
    }

    public void setRuleTrace(String ruleTrace) {
        this.ruleTrace = ruleTrace;
    }

    public String getRuleTrace() {
        return ruleTrace;
    }

    public void setSupportType(EnumTypes.EnumSupportType supportType) {
        this.supportType = supportType;
    }

    public EnumTypes.EnumSupportType getSupportType() {
        return supportType;
    }

    public void setCustodyType(EnumTypes.EnumCustodyType custodyType) {
        this.custodyType = custodyType;
    }

    public EnumTypes.EnumCustodyType getCustodyType() {
        return custodyType;
    }

    public boolean isSsBenefitSw() {
        return ssBenefitSw;
    }

    public void setSsBenefitSw(boolean ssBenefitSw) {
        this.ssBenefitSw = ssBenefitSw;
    }
    public void setSecondaryMemberList(ArrayList<Member> secondaryMemberList) {
        this.secondaryMemberList = secondaryMemberList;
    }
    public ArrayList<Member> getSecondaryMemberList() {
        return secondaryMemberList;
    }
    public void setFinNeedsSw(boolean finNeedsSw) {
        this.finNeedsSw = finNeedsSw;
    }
    public boolean isFinNeedsSw() {
        return finNeedsSw;
    }


}
