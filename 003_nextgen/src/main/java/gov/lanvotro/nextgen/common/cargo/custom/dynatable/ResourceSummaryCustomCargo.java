/*
 * Carries one resource summary record as a serializable data holder. Every field is reached only
 * through a getter and setter that store or return the value as given, with no validation,
 * conversion or link between fields. Audit values come from the AuditType1Cargo parent, and
 * toString appends the parent's text after this class's own fields. The ICaseDataChangeCargo check
 * is answered with a constant, so a caller comparing instances never sees a change. No call order
 * is needed, and fields never set keep their Java defaults.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

public class ResourceSummaryCustomCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo {
    private static final long serialVersionUID = -983894760133287094L;

    /**
     * Primitive long, so a record whose sequence number was never set reads back as 0 rather than
     * null.
     */
    private long sequenceNum;
    private String owners;
    private String type;
    /**
     * Kept as text, unlike the double equityValueAmt below, so no numeric parsing or rounding
     * happens here and callers format or parse it themselves.
     */
    private String amount;
    private Timestamp endDt;
    private char inaccessSw;
    private String conditionalAssistSw;
    private String characteristic;
    private String policyNum;
    private String description;
    private String make;
    private long modelYr;
    private char excludedTransfr;
    private char overridenTransfer;
    private String accountNum;
    private char commingled;
    private String insuranceCo;
    private Timestamp startDate;
    private char jointOwnerSw;
    private double equityValueAmt;

    public long getSequenceNum() {
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum) {
		this.sequenceNum = sequenceNum;
	}

	public void setOwners(String owners) {
        this.owners = owners;
    }

    public String getOwners() {
        return owners;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setEndDt(Timestamp endDt) {
        this.endDt = endDt;
    }

    /**
     * Returns the stored Timestamp object itself, so a caller that mutates it changes this record
     * as well; the same holds for setEndDt and the startDate pair.
     */
    public Timestamp getEndDt() {
        return endDt;
    }

    public void setInaccessSw(char inaccessSw) {
        this.inaccessSw = inaccessSw;
    }

    public char getInaccessSw() {
        return inaccessSw;
    }

    public void setPolicyNum(String policyNum) {
        this.policyNum = policyNum;
    }

    public String getPolicyNum() {
        return policyNum;
    }

    public void setCharacteristic(String characteristic) {
        this.characteristic = characteristic;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public void setConditionalAssistSw(String conditionalAssistSw) {
        this.conditionalAssistSw = conditionalAssistSw;
    }

    public String getConditionalAssistSw() {
        return conditionalAssistSw;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getMake() {
        return make;
    }

    public void setModelYr(long modelYr) {
        this.modelYr = modelYr;
    }

    public long getModelYr() {
        return modelYr;
    }

    public void setExcludedTransfr(char excludedTransfr) {
        this.excludedTransfr = excludedTransfr;
    }

    public char getExcludedTransfr() {
        return excludedTransfr;
    }

    public void setOverridenTransfer(char overridenTransfer) {
        this.overridenTransfer = overridenTransfer;
    }

    public char getOverridenTransfer() {
        return overridenTransfer;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        // Builds a comma-separated list of name=value pairs. A null String or Timestamp field is
        // appended as the text null, and Timestamp values appear in their toString form. Only the
        // fields from owners through overridenTransfer are written, so sequenceNum, accountNum,
        // commingled, insuranceCo, startDate, jointOwnerSw and equityValueAmt do not show up in
        // this output.
        StringBuffer sb = new StringBuffer("DcprsCustomCargo:");
        sb.append("owners=");
        sb.append(owners);
        sb.append(",");
        sb.append("type=");
        sb.append(type);
        sb.append(",");
        sb.append("amount=");
        sb.append(amount);
        sb.append(",");
        sb.append("endDt=");
        sb.append(endDt);
        sb.append(",");
        sb.append("inaccessSw=");
        sb.append(inaccessSw);
        sb.append(",");
        sb.append("conditionalAssistSw=");
        sb.append(conditionalAssistSw);
        sb.append(",");
        sb.append("characteristic=");
        sb.append(characteristic);
        sb.append(",");
        sb.append("policyNum=");
        sb.append(policyNum);
        sb.append(",");
        sb.append("description=");
        sb.append(description);
        sb.append(",");
        sb.append("make=");
        sb.append(make);
        sb.append(",");
        sb.append("modelYr=");
        sb.append(modelYr);
        sb.append(",");
        sb.append("excludedTransfr=");
        sb.append(excludedTransfr);
        sb.append(",");
        sb.append("overridenTransfer=");
        sb.append(overridenTransfer);
        sb.append(",");
        // The parent's text follows the trailing comma, so the audit part always comes last.
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Returns false for any argument, including null, without reading it or this record's fields.
     */
    public boolean isCaseDataChanged(ICaseDataChangeCargo other) {
        return false;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public void setCommingled(char commingled) {
        this.commingled = commingled;
    }

    public char getCommingled() {
        return commingled;
    }

    public void setInsuranceCo(String insuranceCo) {
        this.insuranceCo = insuranceCo;
    }

    public String getInsuranceCo() {
        return insuranceCo;
    }

    public Timestamp getStartDate() {
        return startDate;
    }

    public void setStartDate(Timestamp startDate) {
        this.startDate = startDate;
    }

    public char getJointOwnerSw() {
        return jointOwnerSw;
    }

    public void setJointOwnerSw(char jointOwnerSw) {
        this.jointOwnerSw = jointOwnerSw;
    }

    /**
     * Primitive double, so an unset equity value reads back as 0.0 and cannot be told apart from a
     * real zero.
     */
    public double getEquityValueAmt() {
        return equityValueAmt;
    }

    public void setEquityValueAmt(double equityValueAmt) {
        this.equityValueAmt = equityValueAmt;
    }

}
