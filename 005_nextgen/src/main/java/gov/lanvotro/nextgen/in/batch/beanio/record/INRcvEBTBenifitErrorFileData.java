/*
 * Groups the header, details and trailer parts of an EBT daily benefit response that are held as
 * error output, one object of each kind per instance. All three start null and are only stored and
 * returned, with no link kept between them.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyBenifitResponseDetailsInput;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyBenifitResponseHeaderInput;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyBenifitResponseTrailorInput;

public class INRcvEBTBenifitErrorFileData {

	private InRcvEBTDlyBenifitResponseHeaderInput headerErrorOutput;

	/**
	 * One details object, not a list, so an instance holds at most one details entry.
	 */
	private InRcvEBTDlyBenifitResponseDetailsInput detailsErrorOutput;

	private InRcvEBTDlyBenifitResponseTrailorInput trailorErrorOutput;

	/**
	 * @return the headerErrorOutput
	 */
	public InRcvEBTDlyBenifitResponseHeaderInput getHeaderErrorOutput() {
		return headerErrorOutput;
	}

	/**
	 * @param headerErrorOutput
	 *            the headerErrorOutput to set
	 */
	public void setHeaderErrorOutput(
			InRcvEBTDlyBenifitResponseHeaderInput headerErrorOutput) {
		this.headerErrorOutput = headerErrorOutput;
	}

	/**
	 * @return the detailsErrorOutput
	 */
	public InRcvEBTDlyBenifitResponseDetailsInput getDetailsErrorOutput() {
		return detailsErrorOutput;
	}

	/**
	 * @param detailsErrorOutput
	 *            the detailsErrorOutput to set
	 */
	public void setDetailsErrorOutput(
			InRcvEBTDlyBenifitResponseDetailsInput detailsErrorOutput) {
		this.detailsErrorOutput = detailsErrorOutput;
	}

	/**
	 * @return the trailorErrorOutput
	 */
	public InRcvEBTDlyBenifitResponseTrailorInput getTrailorErrorOutput() {
		return trailorErrorOutput;
	}

	/**
	 * @param trailorErrorOutput
	 *            the trailorErrorOutput to set
	 */
	public void setTrailorErrorOutput(
			InRcvEBTDlyBenifitResponseTrailorInput trailorErrorOutput) {
		this.trailorErrorOutput = trailorErrorOutput;
	}

}
