/*
 * Carries the values of one individual's case-program record as a mutable bean. It holds case and
 * individual numbers, effective begin and end timestamps, codes, single-char switches and a
 * changed flag. Each getter returns its field and each setter replaces it with no check or copy,
 * so no call order is needed and unset fields keep Java defaults. It extends AbstractType1Cargo,
 * not the Type2 parent used for the program record, and exposes a fixed TYPE string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_CASE_PROGRAM_INDV: a property per column, named as the column in camel case.
 */
public class DcCaseProgramIndvCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndv";

	private char aidRequestSw;
	private long caseNum;
	private char ccapNeedSw;
	/**
	 * Starts false, and no other setter in this class touches it, so it changes only through
	 * setChanged.
	 */
	private boolean changed;
	/**
	 * A date kept as a String, unlike the Timestamp dates beside it, so its format is whatever the
	 * caller stored; nothing here parses or checks it.
	 */
	private String chipEndDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char histNavInd;
	private long indvId;
	private char indvSgndRepatAgmtSw;
	/**
	 * java.util.Date rather than Timestamp; both are mutable and stored by reference, not copied.
	 */
	private Date maDchApprovalDt;
	private String maFormCd;
	private long priorMaSeqNum;
	private String priorMedicaidCd;
	private String processId;
	private String progCd;
	private Timestamp requestDt;
	private char separateFsSw;
	private char voidSw;
	/**
	 * Text row identifier, null until set and stored unchanged.
	 */
	private String rowid;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAidRequestSw()
	{
		return aidRequestSw;
	}

	public void setAidRequestSw(char aidRequestSw)
	{
		this.aidRequestSw = aidRequestSw;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getCcapNeedSw()
	{
		return ccapNeedSw;
	}

	public void setCcapNeedSw(char ccapNeedSw)
	{
		this.ccapNeedSw = ccapNeedSw;
	}

	/**
	 * Named get rather than is; the java.beans introspector accepts either form as the read method
	 * of a boolean property.
	 */
	public boolean getChanged()
	{
		return changed;
	}

	public void setChanged(boolean changed)
	{
		this.changed = changed;
	}

	public String getChipEndDt()
	{
		return chipEndDt;
	}

	public void setChipEndDt(String chipEndDt)
	{
		this.chipEndDt = chipEndDt;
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

	/**
	 * Primitive long, so it reads 0 when never set.
	 */
	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getIndvSgndRepatAgmtSw()
	{
		return indvSgndRepatAgmtSw;
	}

	public void setIndvSgndRepatAgmtSw(char indvSgndRepatAgmtSw)
	{
		this.indvSgndRepatAgmtSw = indvSgndRepatAgmtSw;
	}

	public Date getMaDchApprovalDt()
	{
		return maDchApprovalDt;
	}

	public void setMaDchApprovalDt(Date maDchApprovalDt)
	{
		this.maDchApprovalDt = maDchApprovalDt;
	}

	public String getMaFormCd()
	{
		return maFormCd;
	}

	public void setMaFormCd(String maFormCd)
	{
		this.maFormCd = maFormCd;
	}

	public long getPriorMaSeqNum()
	{
		return priorMaSeqNum;
	}

	public void setPriorMaSeqNum(long priorMaSeqNum)
	{
		this.priorMaSeqNum = priorMaSeqNum;
	}

	public String getPriorMedicaidCd()
	{
		return priorMedicaidCd;
	}

	public void setPriorMedicaidCd(String priorMedicaidCd)
	{
		this.priorMedicaidCd = priorMedicaidCd;
	}

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
	}

	public String getProgCd()
	{
		return progCd;
	}

	public void setProgCd(String progCd)
	{
		this.progCd = progCd;
	}

	public Timestamp getRequestDt()
	{
		return requestDt;
	}

	public void setRequestDt(Timestamp requestDt)
	{
		this.requestDt = requestDt;
	}

	public char getSeparateFsSw()
	{
		return separateFsSw;
	}

	public void setSeparateFsSw(char separateFsSw)
	{
		this.separateFsSw = separateFsSw;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}
