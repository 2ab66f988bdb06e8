package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.sql.Timestamp;

/**
 * Base of the cargos of effective-dated tables (history type 2; besides the audit table X_A they
 * have a base table X_B): the effective period, the history navigation indicator, the report and
 * discovery dates of the change, and the row id.
 */
public abstract class AbstractType2Cargo extends AbstractType1Cargo implements IType2Cargo
{
	private static final long serialVersionUID = 1L;

	private String rowid;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char histNavInd;
	private Timestamp reportDt;
	private Timestamp discoveryDt;

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}
}
