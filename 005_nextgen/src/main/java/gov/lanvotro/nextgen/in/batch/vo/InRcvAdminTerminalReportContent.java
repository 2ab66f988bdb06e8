/*
 * Groups a parsed admin terminal transaction file into its header, its detail records and its
 * trailer. Details go into a list that is created on first read, while the header and trailer are
 * set directly. Serializable, so the held records must be serializable too.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InRcvAdminTerminalReportContent implements Serializable {

	private static final long serialVersionUID = 1L;
	private List<InRcvEBTDlyAdminTerminalTransactionDetailsInput> detailsRecordsList;

	private InRcvEBTDlyAdminTerminalTransactionHeaderInput headerInput;

	private InRcvEBTDlyAdminTerminalTransactionTrailorInput trailorInput;

	/**
	 * @return the detailsRecordsList
	 */
	public List<InRcvEBTDlyAdminTerminalTransactionDetailsInput> getDetailsRecordsList() {
		// Creates the list on first access so callers can add to the returned list without a null
		// check; passing null to the setter brings back this lazy creation on the next read.
		if (null == detailsRecordsList) {
			detailsRecordsList = new ArrayList<>();
		}
		return detailsRecordsList;
	}

	/**
	 * @param detailsRecordsList the detailsRecordsList to set
	 */
	public void setDetailsRecordsList(List<InRcvEBTDlyAdminTerminalTransactionDetailsInput> detailsRecordsList) {
		this.detailsRecordsList = detailsRecordsList;
	}

	/**
	 * @return the headerInput
	 */
	public InRcvEBTDlyAdminTerminalTransactionHeaderInput getHeaderInput() {
		return headerInput;
	}

	/**
	 * @param headerInput the headerInput to set
	 */
	public void setHeaderInput(InRcvEBTDlyAdminTerminalTransactionHeaderInput headerInput) {
		this.headerInput = headerInput;
	}

	/**
	 * @return the trailorInput
	 */
	public InRcvEBTDlyAdminTerminalTransactionTrailorInput getTrailorInput() {
		return trailorInput;
	}

	/**
	 * @param trailorInput the trailorInput to set
	 */
	public void setTrailorInput(InRcvEBTDlyAdminTerminalTransactionTrailorInput trailorInput) {
		this.trailorInput = trailorInput;
	}

	@Override
	public String toString() {
		// Reads the field directly rather than through the getter, so it prints null if the list
		// was never read or set.
		return "InRcvAdminTerminalReportContent [detailsRecordsList=" + detailsRecordsList + ", headerInput="
				+ headerInput + ", trailorInput=" + trailorInput + "]";
	}

}
