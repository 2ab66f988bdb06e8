package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisVaMatchCargo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * VO for In ParisRcvQly VA Response Action Observaiton Object
 *
 */
public class InParisRcvQlyVAResponseOutput {

	/**
	 * Both flags default to false. The accessors drop the leading "is", so bean tools see the
	 * properties inPariMatchsCreate and inParisMatchVACreate.
	 */
	private boolean isInPariMatchsCreate;
	private boolean isInParisMatchVACreate;
	private InParisMatchCargo inParisMatchCargo;
	private InParisVaMatchCargo inParisVaMatchCargo;
	private List<Map<String, Object>> allAlertList;
	private List<COCorrespondence> noticeList;

	/**
	 * Both lists start empty, so callers can add alerts and notices without a null check. Passing
	 * null to either setter brings the null back.
	 */
	public InParisRcvQlyVAResponseOutput() {
		allAlertList = new ArrayList <>();
		noticeList = new ArrayList<>();
	}

	public boolean isInPariMatchsCreate() {
		return isInPariMatchsCreate;
	}

	/**
	 * @param isInPariMatchsCreate
	 *            the isInPariMatchsCreate to set
	 */
	public void setInPariMatchsCreate(boolean isInPariMatchsCreate) {
		this.isInPariMatchsCreate = isInPariMatchsCreate;
	}

	/**
	 * @return the isInParisMatchVACreate
	 */
	public boolean isInParisMatchVACreate() {
		return isInParisMatchVACreate;
	}

	/**
	 * @param isInParisMatchVACreate
	 *            the isInParisMatchVACreate to set
	 */
	public void setInParisMatchVACreate(boolean isInParisMatchVACreate) {
		this.isInParisMatchVACreate = isInParisMatchVACreate;
	}

	/**
	 * @return the inParisMatchCargo
	 */
	public InParisMatchCargo getInParisMatchCargo() {
		return inParisMatchCargo;
	}

	/**
	 * @param inParisMatchCargo
	 *            the inParisMatchCargo to set
	 */
	public void setInParisMatchCargo(InParisMatchCargo inParisMatchCargo) {
		this.inParisMatchCargo = inParisMatchCargo;
	}

	/**
	 * @return the inParisVaMatchCargo
	 */
	public InParisVaMatchCargo getInParisVaMatchCargo() {
		return inParisVaMatchCargo;
	}

	/**
	 * @param inParisVaMatchCargo
	 *            the inParisVaMatchCargo to set
	 */
	public void setInParisVaMatchCargo(InParisVaMatchCargo inParisVaMatchCargo) {
		this.inParisVaMatchCargo = inParisVaMatchCargo;
	}

	/**
	 * Returns the live list, so adding to it changes this object.
	 */
	public List<Map<String, Object>> getAllAlertList() {
		return allAlertList;
	}

	/**
	 * @param allAlertList
	 *            the allAlertList to set
	 */
	public void setAllAlertList(List<Map<String, Object>> allAlertList) {
		this.allAlertList = allAlertList;
	}

	/**
	 * Returns the live list; notices added by a caller stay on this object.
	 */
	public List<COCorrespondence> getNoticeList() {
		return noticeList;
	}

	/**
	 * @param noticeList
	 *            the noticeList to set
	 */
	public void setNoticeList(List<COCorrespondence> noticeList) {
		this.noticeList = noticeList;
	}

}
