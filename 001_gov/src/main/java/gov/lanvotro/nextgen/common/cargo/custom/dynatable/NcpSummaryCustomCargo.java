/*
 * Extends DcChildAbsntDetailsCargo with display fields for a summary of a non-custodial party and
 * a child: names, relationship, paternity, search timestamps, cooperation codes and reasons, and a
 * void switch. The fields are independent bean properties. toString builds a readable dump of most
 * of them, followed by the parent's own string, and isCaseDataChanged reports no change for every
 * argument.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.sql.Timestamp;

public class NcpSummaryCustomCargo extends DcChildAbsntDetailsCargo {

    /**
     * Fixed serialization version; altering it breaks reading of instances serialized under the
     * old value.
     */
    private static final long serialVersionUID = -983894760133287094L;

    private String ncpName;
    private String childName;
    private String relNcpToChild;
    private String paternityEst;
    private String specialCircum;
    private String childActive;
    /**
     * Timestamps are kept by reference: the setters store the caller's object, so later mutation
     * of it changes what the getters return.
     */
    private Timestamp sentSearchs;
    private Timestamp updateSearchs;
    private String cpName;
    private String ncpSearchs;
    private String coopStatus;
    private String csedCoop;
    private char voidSw;
    private String goodCauseReasonCd;
    private String nonCoopReasonCd;
    private String nonCoopTypesCd;
    private String exemptionReason;
    private String absenceReason;

    public String getGoodCauseReasonCd() {
        return goodCauseReasonCd;
    }

    public void setGoodCauseReasonCd(String goodCauseReasonCd) {
        this.goodCauseReasonCd = goodCauseReasonCd;
    }

    public String getNonCoopReasonCd() {
        return nonCoopReasonCd;
    }

    public void setNonCoopReasonCd(String nonCoopReasonCd) {
        this.nonCoopReasonCd = nonCoopReasonCd;
    }

    public String getNonCoopTypesCd() {
        return nonCoopTypesCd;
    }

    public void setNonCoopTypesCd(String nonCoopTypesCd) {
        this.nonCoopTypesCd = nonCoopTypesCd;
    }

    /**
     * To string method
     * 
     * @return String
     */
    public String toString() {
        // Builds the text as the label "DcprsCustomCargo:" followed by name=value pairs, each
        // ending in a comma, with the parent's toString appended last. For example, ncpName "A"
        // and childName null start the output as "DcprsCustomCargo:ncpName=A,childName=null,".
        StringBuffer sb = new StringBuffer("DcprsCustomCargo:");
        sb.append("ncpName=");
        // StringBuffer.append writes a null field as the text "null", so unset values do not throw
        // here.
        sb.append(this.ncpName);
        sb.append(",");
        sb.append("childName=");
        sb.append(this.childName);
        sb.append(",");
        sb.append("relNcpToChild=");
        sb.append(this.relNcpToChild);
        sb.append(",");
        sb.append("paternityEst=");
        sb.append(this.paternityEst);
        sb.append(",");
        sb.append("specialCircum=");
        sb.append(this.specialCircum);
        sb.append(",");
        sb.append("childActive=");
        sb.append(this.childActive);
        sb.append(",");
        sb.append("sentSearchs=");
        // Timestamp values render through Timestamp.toString, in the yyyy-mm-dd hh:mm:ss.fffffffff
        // form.
        sb.append(this.sentSearchs);
        sb.append(",");
        sb.append("updateSearchs=");
        sb.append(this.updateSearchs);
        sb.append(",");
        sb.append("cpName=");
        sb.append(this.cpName);
        sb.append(",");
        sb.append("ncpSearchs=");
        sb.append(this.ncpSearchs);
        sb.append(",");
        sb.append("coopStatus=");
        sb.append(this.coopStatus);
        sb.append(",");
        sb.append("csedCoop=");
        sb.append(this.csedCoop);
        sb.append(",");

        // The three code fields follow here; voidSw, exemptionReason and absenceReason are not
        // written anywhere in this output.
        sb.append("goodCauseReasonCd=");
        sb.append(this.goodCauseReasonCd);
        sb.append(",");
        sb.append("nonCoopReasonCd=");
        sb.append(this.nonCoopReasonCd);
        sb.append(",");
        sb.append("nonCoopTypesCd=");
        sb.append(this.nonCoopTypesCd);
        sb.append(",");
        // The comma appended just before this call separates the last local pair from whatever the
        // parent's toString returns.
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Method isCaseDataChanged
     * 
     * @param icdcc
     *            ICaseDataChangeCargo
     * @return boolean
     */
    public boolean isCaseDataChanged(ICaseDataChangeCargo icdcc) {
        // Returns the constant false without reading icdcc, so null or any other cargo gives the
        // same result.
        return false;
    }

    /**
     * The setters and getters below store and return values unchanged; none trims, validates or
     * rejects null.
     */
    public void setNcpName(String ncpName) {
        this.ncpName = ncpName;
    }

    public String getNcpName() {
        return ncpName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getChildName() {
        return childName;
    }

    public void setPaternityEst(String paternityEst) {
        this.paternityEst = paternityEst;
    }

    public String getPaternityEst() {
        return paternityEst;
    }

    public void setRelNcpToChild(String relNcpToChild) {
        this.relNcpToChild = relNcpToChild;
    }

    public String getRelNcpToChild() {
        return relNcpToChild;
    }

    public void setSpecialCircum(String specialCircum) {
        this.specialCircum = specialCircum;
    }

    public String getSpecialCircum() {
        return specialCircum;
    }

    public void setChildActive(String childActive) {
        this.childActive = childActive;
    }

    public String getChildActive() {
        return childActive;
    }

    public void setSentSearchs(Timestamp sentSearchs) {
        this.sentSearchs = sentSearchs;
    }

    public Timestamp getSentSearchs() {
        return sentSearchs;
    }

    public void setUpdateSearchs(Timestamp updateSearchs) {
        this.updateSearchs = updateSearchs;
    }

    public Timestamp getUpdateSearchs() {
        return updateSearchs;
    }

    public void setCpName(String cpName) {
        this.cpName = cpName;
    }

    public String getCpName() {
        return cpName;
    }

    public void setNcpSearchs(String ncpSearchs) {
        this.ncpSearchs = ncpSearchs;
    }

    public String getNcpSearchs() {
        return ncpSearchs;
    }

    public void setCoopStatus(String coopStatus) {
        this.coopStatus = coopStatus;
    }

    public String getCoopStatus() {
        return coopStatus;
    }

    public void setCsedCoop(String csedCoop) {
        this.csedCoop = csedCoop;
    }

    public String getCsedCoop() {
        return csedCoop;
    }

    public String getExemptionReason() {
        return exemptionReason;
    }

    public void setExemptionReason(String exemptionReason) {
        this.exemptionReason = exemptionReason;
    }

    public String getAbsenceReason() {
        return absenceReason;
    }

    public void setAbsenceReason(String absenceReason) {
        this.absenceReason = absenceReason;
    }

    public char getVoidSw() {
        return this.voidSw;
    }

    /**
     * Stores whatever char is passed, with no check against a set of allowed switch values.
     */
    public void setVoidSw(char sw) {
        this.voidSw = sw;
    }
}
