package gov.lanvotro.nextgen.common.cargo.custom;

/**
 * Flat text row with four fields. Each starts null and is stored exactly as given.
 */
public class PDFAbsentParentChildTO {
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFAbsentParentChildTO";
	public String getTYPE() {
		return TYPE;
	}
	
	/**
	 * name and childname are plain values. This class holds no reference to a PDFAbsentParentTO
	 * row.
	 */
	private String name;
	private String childname;
	private String exemptionReason;
	private String absenceReason;
	
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the childname
	 */
	public String getChildname() {
		return childname;
	}
	/**
	 * @param childname the childname to set
	 */
	public void setChildname(String childname) {
		this.childname = childname;
	}
	/**
	 * @return the exemptionReason
	 */
	public String getExemptionReason() {
		return exemptionReason;
	}
	/**
	 * @param exemptionReason the exemptionReason to set
	 */
	public void setExemptionReason(String exemptionReason) {
		this.exemptionReason = exemptionReason;
	}
	/**
	 * @return the absenceReason
	 */
	public String getAbsenceReason() {
		return absenceReason;
	}
	/**
	 * @param absenceReason the absenceReason to set
	 */
	public void setAbsenceReason(String absenceReason) {
		this.absenceReason = absenceReason;
	}
	
	
}
