/*
 * Holds one program request row for PDF output as seven String fields, from program through
 * covgRequestedDate, each with a plain getter and setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class PDFPrgRequestTO {

	/**
	 * The fully qualified class name is a fixed literal, so it must be edited by hand if the class
	 * moves.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFPrgRequestTO";

	public String getTYPE() {
		return TYPE;
	}

	private String program;
	private String typeOfAssistance;
	private String individuals;
	private String programStatus;
	private String expedited;
	private String appStartDate;
	/**
	 * Every value is a String, including the two named as dates and expedited, so no format or
	 * yes/no value is enforced here.
	 */
	private String covgRequestedDate;

	public String getProgram() {
		return program;
	}

	/**
	 * The final parameters only stop reassignment inside the setters; the values, including null,
	 * are stored unchanged.
	 */
	public void setProgram(final String program) {
		this.program = program;
	}

	public String getTypeOfAssistance() {
		return typeOfAssistance;
	}

	public void setTypeOfAssistance(final String typeOfAssistance) {
		this.typeOfAssistance = typeOfAssistance;
	}

	public String getIndividuals() {
		return individuals;
	}

	public void setIndividuals(final String individuals) {
		this.individuals = individuals;
	}

	public String getProgramStatus() {
		return programStatus;
	}

	public void setProgramStatus(final String programStatus) {
		this.programStatus = programStatus;
	}

	public String getExpedited() {
		return expedited;
	}

	public void setExpedited(final String expedited) {
		this.expedited = expedited;
	}

	public String getAppStartDate() {
		return appStartDate;
	}

	public void setAppStartDate(final String appStartDate) {
		this.appStartDate = appStartDate;
	}

	public String getCovgRequestedDate() {
		return covgRequestedDate;
	}

	public void setCovgRequestedDate(final String covgRequestedDate) {
		this.covgRequestedDate = covgRequestedDate;
	}

}
