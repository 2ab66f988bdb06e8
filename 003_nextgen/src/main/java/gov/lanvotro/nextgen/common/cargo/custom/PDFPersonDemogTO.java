/*
 * Stores thirty string values, each behind its own getter and setter pair that pass the reference
 * in or out with no checks or conversion. Nineteen are named fields declared at the top; eleven
 * numbered slots, otherdemog1 to otherdemog11, are declared in the middle after their own
 * accessors, and Java gives that order no meaning. Date values such as dateViewed and dateMoved
 * are plain strings like the rest, so no format is enforced. Every field starts null, and getTYPE
 * returns the same fixed name for all instances.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class PDFPersonDemogTO {

	/**
	 * Literal equal to the class's fully qualified name; it is not derived from the class, so a
	 * rename or package move leaves it unchanged unless it is edited too.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFPersonDemogTO";

	public String getTYPE() {
		return TYPE;
	}

	/**
	 * Starts null, as do all nineteen named fields below, so a reader of a partly filled instance
	 * must expect null from any getter whose setter was never called.
	 */
	private String name;
	private String identityDocType;
	private String identityVerification;
	private String identityDocViewed;
	/**
	 * Date kept as text; getDateViewed and setDateViewed sit near the end of the class, apart from
	 * the accessors of this field's neighbours.
	 */
	private String dateViewed;
	private String citizenship;
	private String citiVeriSrc;
	private String citiVeriDate;
	private String docType;
	private String svesStatus;
	private String citidocViewed;
	private String citidateViewed;
	private String stateResident;
	private String residentVeri;
	private String state12months;
	private String dateMoved;
	private String stateMoved;
	private String relocationReason;
	private String plan;

	/**
	 * Numbered slots carry no meaning in this class; slot n is read and written only through
	 * getOtherdemogn and setOtherdemogn, and no slot feeds another.
	 */
	public String getOtherdemog1() {
		return otherdemog1;
	}

	public void setOtherdemog1(String otherdemog1) {
		this.otherdemog1 = otherdemog1;
	}

	public String getOtherdemog2() {
		return otherdemog2;
	}

	public void setOtherdemog2(String otherdemog2) {
		this.otherdemog2 = otherdemog2;
	}

	public String getOtherdemog3() {
		return otherdemog3;
	}

	public void setOtherdemog3(String otherdemog3) {
		this.otherdemog3 = otherdemog3;
	}

	public String getOtherdemog4() {
		return otherdemog4;
	}

	public void setOtherdemog4(String otherdemog4) {
		this.otherdemog4 = otherdemog4;
	}

	public String getOtherdemog5() {
		return otherdemog5;
	}

	public void setOtherdemog5(String otherdemog5) {
		this.otherdemog5 = otherdemog5;
	}

	public String getOtherdemog6() {
		return otherdemog6;
	}

	public void setOtherdemog6(String otherdemog6) {
		this.otherdemog6 = otherdemog6;
	}

	public String getOtherdemog7() {
		return otherdemog7;
	}

	public void setOtherdemog7(String otherdemog7) {
		this.otherdemog7 = otherdemog7;
	}

	public String getOtherdemog8() {
		return otherdemog8;
	}

	public void setOtherdemog8(String otherdemog8) {
		this.otherdemog8 = otherdemog8;
	}

	public String getOtherdemog9() {
		return otherdemog9;
	}

	public void setOtherdemog9(String otherdemog9) {
		this.otherdemog9 = otherdemog9;
	}

	public String getOtherdemog10() {
		return otherdemog10;
	}

	public void setOtherdemog10(String otherdemog10) {
		this.otherdemog10 = otherdemog10;
	}

	public String getOtherdemog11() {
		return otherdemog11;
	}

	public void setOtherdemog11(String otherdemog11) {
		this.otherdemog11 = otherdemog11;
	}

	/**
	 * Eleven independent slots; adding a twelfth needs a new field and its own accessor pair,
	 * since there is no array or index to extend.
	 */
	private String otherdemog1;
	private String otherdemog2;
	private String otherdemog3;
	private String otherdemog4;
	private String otherdemog5;
	private String otherdemog6;
	private String otherdemog7;
	private String otherdemog8;
	private String otherdemog9;
	private String otherdemog10;
	private String otherdemog11;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIdentityDocType() {
		return identityDocType;
	}

	public void setIdentityDocType(String identityDocType) {
		this.identityDocType = identityDocType;
	}

	public String getIdentityVerification() {
		return identityVerification;
	}

	public void setIdentityVerification(String identityVerification) {
		this.identityVerification = identityVerification;
	}

	public String getIdentityDocViewed() {
		return identityDocViewed;
	}

	public void setIdentityDocViewed(String identityDocViewed) {
		this.identityDocViewed = identityDocViewed;
	}

	/**
	 * Citizenship and its related fields are separate strings; nothing here keeps citiVeriSrc,
	 * citiVeriDate or citidocViewed consistent with this value.
	 */
	public String getCitizenship() {
		return citizenship;
	}

	public void setCitizenship(String citizenship) {
		this.citizenship = citizenship;
	}

	public String getCitiVeriSrc() {
		return citiVeriSrc;
	}

	public void setCitiVeriSrc(String citiVeriSrc) {
		this.citiVeriSrc = citiVeriSrc;
	}

	public String getDocType() {
		return docType;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	public String getSvesStatus() {
		return svesStatus;
	}

	public void setSvesStatus(String svesStatus) {
		this.svesStatus = svesStatus;
	}

	public String getCitidocViewed() {
		return citidocViewed;
	}

	public void setCitidocViewed(String citidocViewed) {
		this.citidocViewed = citidocViewed;
	}

	public String getStateResident() {
		return stateResident;
	}

	public void setStateResident(String stateResident) {
		this.stateResident = stateResident;
	}

	public String getResidentVeri() {
		return residentVeri;
	}

	public void setResidentVeri(String residentVeri) {
		this.residentVeri = residentVeri;
	}

	/**
	 * Returns stored text only; nothing checks it against dateMoved or stateMoved.
	 */
	public String getState12months() {
		return state12months;
	}

	public void setState12months(String state12months) {
		this.state12months = state12months;
	}

	public String getStateMoved() {
		return stateMoved;
	}

	public void setStateMoved(String stateMoved) {
		this.stateMoved = stateMoved;
	}

	public String getRelocationReason() {
		return relocationReason;
	}

	public void setRelocationReason(String relocationReason) {
		this.relocationReason = relocationReason;
	}

	public String getPlan() {
		return plan;
	}

	public void setPlan(String plan) {
		this.plan = plan;
	}

	public String getDateViewed() {
		return dateViewed;
	}

	public void setDateViewed(String dateViewed) {
		this.dateViewed = dateViewed;
	}

	public String getCitiVeriDate() {
		return citiVeriDate;
	}

	public void setCitiVeriDate(String citiVeriDate) {
		this.citiVeriDate = citiVeriDate;
	}

	public String getCitidateViewed() {
		return citidateViewed;
	}

	public void setCitidateViewed(String citidateViewed) {
		this.citidateViewed = citidateViewed;
	}

	public String getDateMoved() {
		return dateMoved;
	}

	public void setDateMoved(String dateMoved) {
		this.dateMoved = dateMoved;
	}

}
