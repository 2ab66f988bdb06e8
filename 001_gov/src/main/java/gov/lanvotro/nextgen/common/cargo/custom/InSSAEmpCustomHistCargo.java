package gov.lanvotro.nextgen.common.cargo.custom;

/**
 * The InSSAEmpCustomHistCargo class is to delcare custom variables Other then
 * its base class
 */
public class InSSAEmpCustomHistCargo extends InSsaEmpHistCargo {

	/**
	 * A fixed id lets serialized instances stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * caseNum is a String here, unlike the long used in the other cargos.
	 */
	private String caseNum;

	private boolean isNew;

	private long indvId;

	/**
	 * @return the caseNum
	 */
	public String getCaseNum() {
		return this.caseNum;
	}

	/**
	 * @param caseNum
	 *            the caseNum to set
	 */
	public void setCaseNum(String caseNum) {
		this.caseNum = caseNum;
	}

	/**
	 * @return the isNew
	 */
	public boolean isNew() {
		// Because of the names isNew and setNew, bean tools see a boolean property called "new".
		return this.isNew;
	}

	/**
	 * @param isNew
	 *            the isNew to set
	 */
	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	public long getIndvId() {
		return this.indvId;
	}

	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

}
