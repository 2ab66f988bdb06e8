package gov.lanvotro.nextgen.common.cargo.custom;

/**
 * Flat text row with five fields. Each starts null and is stored unchanged, with no validation.
 */
public class PDFAbsentParentTO {
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFAbsentParentTO";
	public String getTYPE() {
		return TYPE;
	}
	
	private String name;
	private String custodialName;
	private String childname;
	/**
	 * paternity and childSupport are free text. Any code value or flag passes through unchecked.
	 */
	private String paternity;
	private String childSupport;
	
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
	 * @return the custodialName
	 */
	public String getCustodialName() {
		return custodialName;
	}
	/**
	 * @param custodialName the custodialName to set
	 */
	public void setCustodialName(String custodialName) {
		this.custodialName = custodialName;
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
	 * @return the paternity
	 */
	public String getPaternity() {
		return paternity;
	}
	/**
	 * @param paternity the paternity to set
	 */
	public void setPaternity(String paternity) {
		this.paternity = paternity;
	}
	/**
	 * @return the childSupport
	 */
	public String getChildSupport() {
		return childSupport;
	}
	/**
	 * @param childSupport the childSupport to set
	 */
	public void setChildSupport(String childSupport) {
		this.childSupport = childSupport;
	}
	
	
}
