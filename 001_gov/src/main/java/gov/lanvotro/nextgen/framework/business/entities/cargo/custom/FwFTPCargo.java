/*
 * Describes one file transfer: source and destination paths, the FwUserInfo sign-on, and a result
 * flag that FwFTPCollection.execute sets once it has tried the transfer.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import gov.lanvotro.nextgen.framework.management.ftp.FwUserInfo;

import java.io.Serializable;

/**
 * One file transfer: the source file, the destination file on the host of the sign-on, and
 * whether the transfer succeeded.
 */
public class FwFTPCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String sourceFile;
	private String destinationFile;
	/**
	 * FwFTPCollection treats a null sign-on, or one with no host, as this machine.
	 */
	private FwUserInfo userInfo;
	/**
	 * The flag starts false, so a cargo that has not run reads the same as a failed one.
	 * FwFTPCollection also sets it false when the host is another machine or the copy throws.
	 */
	private boolean resultFlag;

	public String getSourceFile()
	{
		return sourceFile;
	}

	public void setSourceFile(String sourceFile)
	{
		this.sourceFile = sourceFile;
	}

	public String getDestinationFile()
	{
		return destinationFile;
	}

	public void setDestinationFile(String destinationFile)
	{
		this.destinationFile = destinationFile;
	}

	public FwUserInfo getUserInfo()
	{
		return userInfo;
	}

	public void setUserInfo(FwUserInfo userInfo)
	{
		this.userInfo = userInfo;
	}

	public boolean isResultFlag()
	{
		return resultFlag;
	}

	public void setResultFlag(boolean resultFlag)
	{
		this.resultFlag = resultFlag;
	}
}
