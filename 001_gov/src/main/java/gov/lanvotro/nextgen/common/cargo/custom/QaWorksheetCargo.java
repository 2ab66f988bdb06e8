/*
 * Holds one worksheet record: the sample, universe and version ids it belongs to, a JDBC Blob, and
 * a byte array with an int size. Getters and setters store and return the same references without
 * copying.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Blob;

/**
 * One row of QA_WORKSHEET: a property per column, named as the column in camel case.
 */
public class QaWorksheetCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaWorksheet";

	/**
	 * byteArr, fsize and worksheet are set independently, and setting one leaves the others
	 * unchanged. fsize is therefore only as accurate as whatever last called setFsize.
	 */
	private byte[] byteArr;
	/**
	 * fsize is an int, so it holds sizes up to Integer.MAX_VALUE, about 2 GB.
	 */
	private int fsize;
	private long sampleId;
	private long universeId;
	private long versionId;
	/**
	 * Under JDBC a Blob is only guaranteed valid within the transaction that produced it, so
	 * reading its content after that ends can fail.
	 */
	private Blob worksheet;

	public String getTYPE()
	{
		return TYPE;
	}

	public byte[] getByteArr()
	{
		return byteArr;
	}

	public void setByteArr(byte[] byteArr)
	{
		this.byteArr = byteArr;
	}

	public int getFsize()
	{
		return fsize;
	}

	public void setFsize(int fsize)
	{
		this.fsize = fsize;
	}

	public long getSampleId()
	{
		return sampleId;
	}

	public void setSampleId(long sampleId)
	{
		this.sampleId = sampleId;
	}

	public long getUniverseId()
	{
		return universeId;
	}

	public void setUniverseId(long universeId)
	{
		this.universeId = universeId;
	}

	public long getVersionId()
	{
		return versionId;
	}

	public void setVersionId(long versionId)
	{
		this.versionId = versionId;
	}

	public Blob getWorksheet()
	{
		return worksheet;
	}

	public void setWorksheet(Blob worksheet)
	{
		this.worksheet = worksheet;
	}
}
