/*
 * Carries one pregnancy record for PDF output as plain String values plus a list of PDFPregFetusTO
 * entries; the accessors only store and return, with no parsing, checks or defaults beyond the
 * empty list.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class PDFPregnancyTO {

	/**
	 * The fully qualified class name is kept as a literal and returned by getTYPE, so it does not
	 * follow a rename or move of the class.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFPregnancyTO";

	public String getTYPE() {
		return TYPE;
	}

	private String name;
	private String startdt;
	private String enddt;
	private String reporteddt;
	private String discoverydt;
	private String vrcfrcvdt;
	private String duedt;
	private String caldt;
	private String calbegin3dt;
	private String noUnborn;
	private String determinedby;
	private String verification;

	public String getNoUnborn() {
		return noUnborn;
	}

	public void setNoUnborn(String noUnborn) {
		this.noUnborn = noUnborn;
	}

	public String getDeterminedby() {
		return determinedby;
	}

	public void setDeterminedby(String determinedby) {
		this.determinedby = determinedby;
	}

	public String getVerification() {
		return verification;
	}

	public void setVerification(String verification) {
		this.verification = verification;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStartdt() {
		return startdt;
	}

	public void setStartdt(String startdt) {
		this.startdt = startdt;
	}

	public String getEnddt() {
		return enddt;
	}

	public void setEnddt(String enddt) {
		this.enddt = enddt;
	}

	public String getReporteddt() {
		return reporteddt;
	}

	public void setReporteddt(String reporteddt) {
		this.reporteddt = reporteddt;
	}

	public String getDiscoverydt() {
		return discoverydt;
	}

	public void setDiscoverydt(String discoverydt) {
		this.discoverydt = discoverydt;
	}

	public String getVrcfrcvdt() {
		return vrcfrcvdt;
	}

	public void setVrcfrcvdt(String vrcfrcvdt) {
		this.vrcfrcvdt = vrcfrcvdt;
	}

	public String getDuedt() {
		return duedt;
	}

	public void setDuedt(String duedt) {
		this.duedt = duedt;
	}

	public String getCaldt() {
		return caldt;
	}

	public void setCaldt(String caldt) {
		this.caldt = caldt;
	}

	public String getCalbegin3dt() {
		return calbegin3dt;
	}

	public void setCalbegin3dt(String calbegin3dt) {
		this.calbegin3dt = calbegin3dt;
	}

	/**
	 * Returns the stored list itself, not a copy, so entries added through the result change this
	 * object.
	 */
	public List<PDFPregFetusTO> getPregfetus() {
		return pregfetus;
	}

	/**
	 * Keeps the caller's list reference; passing null replaces the empty default and the getter
	 * then returns null.
	 */
	public void setPregfetus(List<PDFPregFetusTO> pregfetus) {
		this.pregfetus = pregfetus;
	}

	/**
	 * Starts as an empty ArrayList so a new instance never returns null here; the initializer runs
	 * at construction even though it is declared after the accessors.
	 */
	private List<PDFPregFetusTO> pregfetus = new ArrayList<>();

}
