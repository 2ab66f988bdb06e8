/*
 * Carries one education expense record as a mutable bean: an expense sequence number and type code
 * for an individual, effective, report and discovery dates, and three char indicators. Getters
 * return and setters overwrite fields with no checks, and getTYPE returns a fixed name string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_EDUCATION_EXPENSE: a property per column, named as the column in camel case.
 */
public class DcEducationExpenseCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcEducationExpense";

	private Timestamp discoveryDt;
	/**
	 * Primitive long, so it is 0 until set; DcEduExpBudgetCargo and DcEduExpDeductionsCargo carry
	 * a field of the same name, as Long and long.
	 */
	private long edExpenseSeqNum;
	/**
	 * Begin and end are stored independently; no ordering between them is enforced here.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String expenseTypeCd;
	private char histNavInd;
	private long indvId;
	private Timestamp reportDt;
	/**
	 * timelySw, histNavInd and voidSw are chars that hold the char value 0 until their setters
	 * run.
	 */
	private char timelySw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public long getEdExpenseSeqNum()
	{
		return edExpenseSeqNum;
	}

	public void setEdExpenseSeqNum(long edExpenseSeqNum)
	{
		this.edExpenseSeqNum = edExpenseSeqNum;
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

	public String getExpenseTypeCd()
	{
		return expenseTypeCd;
	}

	/**
	 * Any String, null included, is stored as given.
	 */
	public void setExpenseTypeCd(String expenseTypeCd)
	{
		this.expenseTypeCd = expenseTypeCd;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
