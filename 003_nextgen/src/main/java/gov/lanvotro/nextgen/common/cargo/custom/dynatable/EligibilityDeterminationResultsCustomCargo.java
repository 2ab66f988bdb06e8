/*
 * Holds one eligibility-result row: program and assistance codes, status strings, benefit dates,
 * unit sizes, trace numbers and single-character flags, each behind a plain getter and setter.
 * Beyond storage, the class overrides toString to print a labelled subset of fields followed by
 * the inherited AuditType1Cargo text. Its ICaseDataChangeCargo check is a constant false. Some
 * fields are declared after the methods that use them, which Java permits because field order
 * inside a class does not affect access.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

public class EligibilityDeterminationResultsCustomCargo extends AuditType1Cargo
		implements Serializable, ICaseDataChangeCargo {

    /**
     * While this serialization id stays fixed, adding a field leaves older streams readable, with
     * the new field at its default.
     */
    private static final long serialVersionUID = -983894760133287094L;
    private String typeOfAssistanceCd;
    private String benefitPeriod;
    /**
     * netBenefitAmt is a String, so no arithmetic or format check happens here, and whatever text
     * is set is returned and printed unchanged.
     */
    private String netBenefitAmt;
    private String verification;
    private String others;
    /**
     * unitSize is a long that starts at 0, while filingUnitSize below is a separate String;
     * setting one never updates the other.
     */
    private long unitSize;
    private String authStatus;
    private String eligStatus;
    private Timestamp edbcRunDt;
    private String override;
    private long edgTraceId;
    private long edgNum;
    private char currentEligInd;
	private String programCd;
	/**
	 * authorizationStatus is stored apart from authStatus above, and only authStatus appears in
	 * toString.
	 */
	private String authorizationStatus;
	private String tpcode;
	private String filingUnitSize;
	private String indivId;
	private String indvName;
	/**
	 * name and indvName are two independent fields, and neither setter copies into the other.
	 */
	private String name;
	private String authorizedBy;
	private String missingInfo;
	private String cgStatusCd;
	private String toaCode;
	
	private char fs165PercentTestReqSw;
	private String edbcActionCd;
	
	private String activityType;
	
	
	public String getActivityType() {
		return activityType;
	}
	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}
	public String getEdbcActionCd() {
		return edbcActionCd;
	}
	public void setEdbcActionCd(String edbcActionCd) {
		this.edbcActionCd = edbcActionCd;
	}
	
	private Timestamp benefitBegDt;
	private Timestamp priorBenefitBegDt; 
	/**
	 * Unlike the Timestamp fields beside it, priorEDBCActionDt is held as a String, so this class
	 * does no date parsing or comparison on it.
	 */
	private String priorEDBCActionDt;
	private String failureRsnCd;
	
	public Timestamp getBenefitBegDt() {
		return benefitBegDt;
	}
	public void setBenefitBegDt(Timestamp benefitBegDt) {
		this.benefitBegDt = benefitBegDt;
	}
	public Timestamp getPriorBenefitBegDt() {
		return priorBenefitBegDt;
	}
	public void setPriorBenefitBegDt(Timestamp priorBenefitBegDt) {
		this.priorBenefitBegDt = priorBenefitBegDt;
	}

	public String getPriorEDBCActionDt() {
		return priorEDBCActionDt;
	}
	public void setPriorEDBCActionDt(String priorEDBCActionDt) {
		this.priorEDBCActionDt = priorEDBCActionDt;
	}
	
	public String getFailureRsnCd() {
		return failureRsnCd;
	}
	public void setFailureRsnCd(String failureRsnCd) {
		this.failureRsnCd = failureRsnCd;
	}
	
	
	public String getToaCode() {
		return toaCode;
	}
	public void setToaCode(String toaCode) {
		this.toaCode = toaCode;
	}

	

	public String getCgStatusCd() {
		return cgStatusCd;
	}
	public void setCgStatusCd(String cgStatusCd) {
		this.cgStatusCd = cgStatusCd;
	}
	

	public String getMissingInfo() {
		return missingInfo;
	}
	public void setMissingInfo(String missingInfo) {
		this.missingInfo = missingInfo;
	}

	public String getNotCovered() {
		return notCovered;
	}
	public void setNotCovered(String notCovered) {
		this.notCovered = notCovered;
	}

	public String getAuthorizedBy() {
		return authorizedBy;
	}
	public void setAuthorizedBy(String authorizedBy) {
		this.authorizedBy = authorizedBy;
	}
	public String getIndvName() {
		return indvName;
	}
	public void setIndvName(String indvName) {
		this.indvName = indvName;
	}
	public String getFilingUnitSize() {
		return filingUnitSize;
	}
	public void setFilingUnitSize(String filingUnitSize) {
		this.filingUnitSize = filingUnitSize;
	}

	public String getIndivId() {
		return indivId;
	}
	public void setIndivId(String indivId) {
		this.indivId = indivId;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getTpcode() {
		return tpcode;
	}
	public void setTpcode(String tpcode) {
		this.tpcode = tpcode;
	}
	private String notCovered;
	

	public String getProgramCd() {
		return programCd;
	}
	public void setProgramCd(String programCd) {
		this.programCd = programCd;
	}
	public String getAuthorizationStatus() {
		return authorizationStatus;
	}
	public void setAuthorizationStatus(String authorizationStatus) {
		this.authorizationStatus = authorizationStatus;
	}
	public String getTypeOfAssistanceCd() {
        return typeOfAssistanceCd;
    }
    public void setTypeOfAssistanceCd(String typeOfAssistanceCd) {
        this.typeOfAssistanceCd = typeOfAssistanceCd;
    }
    public String getBenefitPeriod() {
        return benefitPeriod;
    }
    public void setBenefitPeriod(String benefitPeriod) {
        this.benefitPeriod = benefitPeriod;
    }
    public String getNetBenefitAmt() {
        return netBenefitAmt;
    }
    public void setNetBenefitAmt(String netBenefitAmt) {
        this.netBenefitAmt = netBenefitAmt;
    }
    public String getVerification() {
        return verification;
    }
    public void setVerification(String verification) {
        this.verification = verification;
    }
    public String getOthers() {
        return others;
    }
    public void setOthers(String others) {
        this.others = others;
    }
    public long getUnitSize() {
        return unitSize;
    }
    public void setUnitSize(long unitSize) {
        this.unitSize = unitSize;
    }
    public String getAuthStatus() {
        return authStatus;
    }
    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }
    public String getEligStatus() {
        return eligStatus;
    }
    public void setEligStatus(String eligStatus) {
        this.eligStatus = eligStatus;
    }
    public Timestamp getEdbcRunDt() {
        return edbcRunDt;
    }
    public void setEdbcRunDt(Timestamp edbcRunDt) {
        this.edbcRunDt = edbcRunDt;
    }
    public String getOverride() {
        return override;
    }
    public void setOverride(String override) {
        this.override = override;
    }
    public long getEdgTraceId() {
        return edgTraceId;
    }
    public void setEdgTraceId(long edgTraceId) {
        this.edgTraceId = edgTraceId;
    }
    public long getEdgNum() {
        return edgNum;
    }
    public void setEdgNum(long edgNum) {
        this.edgNum = edgNum;
    }
    public char getCurrentEligInd() {
        return currentEligInd;
    }
    public void setCurrentEligInd(char currentEligInd) {
        this.currentEligInd = currentEligInd;
    }
    
    @Override
    public String toString()
    {
        // Builds the text in a fixed order: the fixed prefix, then name=value pairs each ending in
        // a comma, then super.toString(). StringBuffer.append writes an unset field as the word
        // null. For example, with unitSize 3 and others unset, the text contains
        // others=null,unitSize=3, at that point.
        StringBuffer sb = new StringBuffer("DcprsCustomCargo:");

        sb.append("typeOfAssistanceCd=");
        sb.append(this.typeOfAssistanceCd);
        sb.append(",");
        sb.append("benefitPeriod=");
        sb.append(this.benefitPeriod);
        sb.append(",");
        sb.append("netBenefitAmt=");
        sb.append(this.netBenefitAmt);
        sb.append(",");
        sb.append("verification=");
        sb.append(this.verification);
        sb.append(",");
        sb.append("others=");
        sb.append(this.others);
        sb.append(",");
        sb.append("unitSize=");
        sb.append(this.unitSize);
        sb.append(",");
        sb.append("authStatus=");
        sb.append(this.authStatus);
        sb.append(",");
        // eligStatus is printed under the label status, so searches in logged output must use that
        // label.
        sb.append("status=");
        sb.append(this.eligStatus);
        sb.append(",");
        // A Timestamp is appended through its own toString, which gives the date and time with
        // fractional seconds, or null when unset.
        sb.append("edbcRunDt=");
        sb.append(this.edbcRunDt);
        sb.append(",");
        sb.append("override=");
        sb.append(this.override);
        sb.append(",");
        // The inherited text comes last, directly after the comma that follows the override entry.
        // Fields such as programCd, name, the benefit dates and the char flags are left out of
        // this output.
        sb.append(super.toString());

        return sb.toString();
    }
    /**
     * Returns false without reading the argument, including when it is null.
     */
    public boolean isCaseDataChanged(ICaseDataChangeCargo iCaseDataChangeCargo) {
        return false;
    }
	public char getFs165PercentTestReqSw() {
		return fs165PercentTestReqSw;
	}
	public void setFs165PercentTestReqSw(char fs165PercentTestReqSw) {
		this.fs165PercentTestReqSw = fs165PercentTestReqSw;
	}
			

}
