/*
 * Adds a case number and a source code to the inherited IrsErrorDetailsCargo fields; caseNumber is
 * a Long, so it stays null until set instead of reading 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

/**
 * This cargo extends the auto generated cargo IrsErrorDetailsCargo.
 */
public class IrsErrorDetailsCustomCargo extends IrsErrorDetailsCargo{

	private Long caseNumber;
	
	private String sourceCode;

	public Long getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(Long caseNumber) {
		this.caseNumber = caseNumber;
	}

	public String getSourceCode() {
		return sourceCode;
	}

	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}
}
