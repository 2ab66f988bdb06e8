/*
 * Holds one parsed EBT daily benefit response file: its header, its list of detail lines, its
 * trailer, and an error-file record. The details getter creates the list the first time it is
 * asked for, so callers can add detail lines straight to the returned list.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.in.batch.beanio.record.InEBTDlyBenefitErrorFile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InRcvReportContent implements Serializable {
	
	/**
	 * A fixed version id means the serialized form is not rejected merely because fields are added
	 * or reordered.
	 */
	private static final long 	serialVersionUID = 1L;

	private List<InRcvEBTDlyBenifitResponseDetailsInput> detailsRecordsList;
	
	private InRcvEBTDlyBenifitResponseHeaderInput 		 headerInput;
	
	private InRcvEBTDlyBenifitResponseTrailorInput 		 trailorInput;
   
	/**
	 * An error-file record stored beside the parsed file; toString does not print it.
	 */
	private InEBTDlyBenefitErrorFile					 inEBTDlyBenefitErrorFile;

    /**
	 * @return the detailsRecordsList
	 */
	public List<InRcvEBTDlyBenifitResponseDetailsInput> getDetailsRecordsList() {
		
		// An empty list replaces null, including after setDetailsRecordsList(null), so this getter
		// never returns null.
		if(null==detailsRecordsList){
			detailsRecordsList = new ArrayList<InRcvEBTDlyBenifitResponseDetailsInput>();
		}
		
		return detailsRecordsList;
	}
	
	
	/**
	 * @return the inEBTDlyBenefitErrorFile
	 */
	public InEBTDlyBenefitErrorFile getInEBTDlyBenefitErrorFile() {
		return inEBTDlyBenefitErrorFile;
	}

	/**
	 * @param inEBTDlyBenefitErrorFile the inEBTDlyBenefitErrorFile to set
	 */
	public void setInEBTDlyBenefitErrorFile(InEBTDlyBenefitErrorFile inEBTDlyBenefitErrorFile) {
		this.inEBTDlyBenefitErrorFile = inEBTDlyBenefitErrorFile;
	}


	/**
	 * @param detailsRecordsList the detailsRecordsList to set
	 */
	public void setDetailsRecordsList(List<InRcvEBTDlyBenifitResponseDetailsInput> detailsRecordsList) {
		// The list is stored as given, so later changes the caller makes to it appear here too.
		this.detailsRecordsList = detailsRecordsList;
	}

	/**
	 * @return the headerInput
	 */
	public InRcvEBTDlyBenifitResponseHeaderInput getHeaderInput() {
		return headerInput;
	}

	/**
	 * @param headerInput the headerInput to set
	 */
	public void setHeaderInput(InRcvEBTDlyBenifitResponseHeaderInput headerInput) {
		this.headerInput = headerInput;
	}

	/**
	 * @return the trailorInput
	 */
	public InRcvEBTDlyBenifitResponseTrailorInput getTrailorInput() {
		return trailorInput;
	}

	/**
	 * @param trailorInput the trailorInput to set
	 */
	public void setTrailorInput(InRcvEBTDlyBenifitResponseTrailorInput trailorInput) {
		this.trailorInput = trailorInput;
	}

	@Override
	public String toString() {
		// Prints the details, header and trailer only.
		return "InRcvReportContent [detailsRecordsList=" + detailsRecordsList + ", headerInput=" + headerInput
				+ ", trailorInput=" + trailorInput + "]";
	}
	
	
	
	
	
	
}
