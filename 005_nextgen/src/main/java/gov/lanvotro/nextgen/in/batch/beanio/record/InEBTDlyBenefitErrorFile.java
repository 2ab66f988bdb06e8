/*
 * Groups one response's header, detail and trailer records with a list of
 * INRcvEBTBenifitErrorFileData entries. Only the detail list is created on demand. The header, the
 * trailer and the error-data list stay null until they are set.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyBenifitResponseDetailsInput;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyBenifitResponseHeaderInput;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyBenifitResponseTrailorInput;

import java.util.ArrayList;
import java.util.List;

public class InEBTDlyBenefitErrorFile {

	private InRcvEBTDlyBenifitResponseHeaderInput headerErrorOutput;
	private List<InRcvEBTDlyBenifitResponseDetailsInput> detailsErrorOutput;
	private InRcvEBTDlyBenifitResponseTrailorInput trailorErrorOutput;
	private List<INRcvEBTBenifitErrorFileData> benefitErrorFileDatas;
	
	public InRcvEBTDlyBenifitResponseHeaderInput getHeaderErrorOutput() {
		return headerErrorOutput;
	}
	public void setHeaderErrorOutput(InRcvEBTDlyBenifitResponseHeaderInput headerErrorOutput) {
		this.headerErrorOutput = headerErrorOutput;
	}
	/**
	 * Creates an empty list on the first call and then returns that same live list, so callers
	 * append details through it.
	 */
	public List<InRcvEBTDlyBenifitResponseDetailsInput> getDetailsErrorOutput() {
		if (null == detailsErrorOutput)
    		detailsErrorOutput = new ArrayList<>();
    	return detailsErrorOutput;
	}
	public void setDetailsErrorOutput(List<InRcvEBTDlyBenifitResponseDetailsInput> detailsErrorOutput) {
		this.detailsErrorOutput = detailsErrorOutput;
	}
	public InRcvEBTDlyBenifitResponseTrailorInput getTrailorErrorOutput() {
		return trailorErrorOutput;
	}
	public void setTrailorErrorOutput(InRcvEBTDlyBenifitResponseTrailorInput trailorErrorOutput) {
		this.trailorErrorOutput = trailorErrorOutput;
	}
	/**
	 * Unlike getDetailsErrorOutput, this returns null when nothing has been set, so callers must
	 * check before iterating.
	 */
	public List<INRcvEBTBenifitErrorFileData> getBenefitErrorFileDatas() {
		return benefitErrorFileDatas;
	}
	public void setBenefitErrorFileDatas(List<INRcvEBTBenifitErrorFileData> benefitErrorFileDatas) {
		this.benefitErrorFileDatas = benefitErrorFileDatas;
	}
	
}
