/*
 * Carries two results back to a caller, a path string and an int return code, through plain
 * accessors that store and return values with no checks; the code stays 0 until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class BiCOTriggerResultsVO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String pdfPath;
	private int returnCode;

	public String getPdfPath()
	{
		return pdfPath;
	}

	public void setPdfPath(String pdfPath)
	{
		this.pdfPath = pdfPath;
	}

	public int getReturnCode()
	{
		return returnCode;
	}

	public void setReturnCode(int returnCode)
	{
		this.returnCode = returnCode;
	}
}
