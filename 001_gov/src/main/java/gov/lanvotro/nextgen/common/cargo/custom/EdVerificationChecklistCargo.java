/*
 * Mutable bean of thirty-four fields, each with a plain getter and setter that store and return
 * the value unchanged. No field is checked, defaulted or derived from another, and this class
 * defines no equals or hashCode of its own. It extends AbstractType1Cargo, as
 * EdMassChangeTriggerCargo and EiRateCalculationCargo do, rather than the AuditType0Cargo used by
 * most other cargo classes here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of ED_VERIFICATION_CHECKLIST: a property per column, named as the column in camel case.
 */
public class EdVerificationChecklistCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklist";

	/**
	 * caseNum, edgNum and indvId are primitive longs, so an unset value reads 0 and can never be
	 * null.
	 */
	private long caseNum;
	/**
	 * Free text stored as given; no length limit or trimming is applied in this class.
	 */
	private String comments;
	private Timestamp coopDt;
	/**
	 * Both begin/end pairs, dcRecBegDt to dcRecEndDt and effBeginDt to effEndDt, use independent
	 * setters with no order check, so an end before its begin is kept as given.
	 */
	private Timestamp dcRecBegDt;
	private Timestamp dcRecEndDt;
	private char deleteBySupervisorInd;
	private String displayItemCd;
	private String displayRefTableName;
	private char displayTypeSw;
	private Timestamp dispositionDt;
	private long edgNum;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char histNavInd;
	private long indvId;
	private Timestamp pgmRequestDt;
	private String processId;
	private String programCd;
	private String referenceTableName;
	private String typeOfAssistanceCd;
	private Timestamp validSourceRcvDt;
	/**
	 * Kept as one String as passed; any list structure inside it is neither split nor checked
	 * here.
	 */
	private String validVrfList;
	private String vclDataType;
	private String vclDetailRef;
	/**
	 * vclDueDt and vclInitialDueDt are separate fields, so setting the due date leaves the initial
	 * due date unchanged, and neither is derived from vclRequestDt.
	 */
	private Timestamp vclDueDt;
	/**
	 * The only date field typed as java.util.Date rather than Timestamp. A Timestamp may still be
	 * passed in, since it extends Date, but the getter exposes it only as Date, so a caller
	 * needing Timestamp methods must check and cast the result.
	 */
	private Date vclEdmDt;
	private Timestamp vclInitialDueDt;
	private Timestamp vclRequestDt;
	private char vclRiskLevelCd;
	private String vclTypeCd;
	private String vclVerfDocType;
	/**
	 * vclVoid and voidSw are two independent char fields, and no code here keeps them in step.
	 */
	private char vclVoid;
	private char voidSw;
	/**
	 * Held as a String with its own getter and setter like the other columns; this class neither
	 * generates nor checks it.
	 */
	private String rowid;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getComments()
	{
		return comments;
	}

	public void setComments(String comments)
	{
		this.comments = comments;
	}

	public Timestamp getCoopDt()
	{
		return coopDt;
	}

	public void setCoopDt(Timestamp coopDt)
	{
		this.coopDt = coopDt;
	}

	public Timestamp getDcRecBegDt()
	{
		return dcRecBegDt;
	}

	public void setDcRecBegDt(Timestamp dcRecBegDt)
	{
		this.dcRecBegDt = dcRecBegDt;
	}

	public Timestamp getDcRecEndDt()
	{
		return dcRecEndDt;
	}

	public void setDcRecEndDt(Timestamp dcRecEndDt)
	{
		this.dcRecEndDt = dcRecEndDt;
	}

	public char getDeleteBySupervisorInd()
	{
		return deleteBySupervisorInd;
	}

	public void setDeleteBySupervisorInd(char deleteBySupervisorInd)
	{
		this.deleteBySupervisorInd = deleteBySupervisorInd;
	}

	public String getDisplayItemCd()
	{
		return displayItemCd;
	}

	public void setDisplayItemCd(String displayItemCd)
	{
		this.displayItemCd = displayItemCd;
	}

	public String getDisplayRefTableName()
	{
		return displayRefTableName;
	}

	public void setDisplayRefTableName(String displayRefTableName)
	{
		this.displayRefTableName = displayRefTableName;
	}

	public char getDisplayTypeSw()
	{
		return displayTypeSw;
	}

	public void setDisplayTypeSw(char displayTypeSw)
	{
		this.displayTypeSw = displayTypeSw;
	}

	public Timestamp getDispositionDt()
	{
		return dispositionDt;
	}

	public void setDispositionDt(Timestamp dispositionDt)
	{
		this.dispositionDt = dispositionDt;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getPgmRequestDt()
	{
		return pgmRequestDt;
	}

	public void setPgmRequestDt(Timestamp pgmRequestDt)
	{
		this.pgmRequestDt = pgmRequestDt;
	}

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getReferenceTableName()
	{
		return referenceTableName;
	}

	public void setReferenceTableName(String referenceTableName)
	{
		this.referenceTableName = referenceTableName;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public Timestamp getValidSourceRcvDt()
	{
		return validSourceRcvDt;
	}

	public void setValidSourceRcvDt(Timestamp validSourceRcvDt)
	{
		this.validSourceRcvDt = validSourceRcvDt;
	}

	public String getValidVrfList()
	{
		return validVrfList;
	}

	public void setValidVrfList(String validVrfList)
	{
		this.validVrfList = validVrfList;
	}

	public String getVclDataType()
	{
		return vclDataType;
	}

	public void setVclDataType(String vclDataType)
	{
		this.vclDataType = vclDataType;
	}

	public String getVclDetailRef()
	{
		return vclDetailRef;
	}

	public void setVclDetailRef(String vclDetailRef)
	{
		this.vclDetailRef = vclDetailRef;
	}

	public Timestamp getVclDueDt()
	{
		return vclDueDt;
	}

	public void setVclDueDt(Timestamp vclDueDt)
	{
		this.vclDueDt = vclDueDt;
	}

	public Date getVclEdmDt()
	{
		return vclEdmDt;
	}

	public void setVclEdmDt(Date vclEdmDt)
	{
		this.vclEdmDt = vclEdmDt;
	}

	public Timestamp getVclInitialDueDt()
	{
		return vclInitialDueDt;
	}

	public void setVclInitialDueDt(Timestamp vclInitialDueDt)
	{
		this.vclInitialDueDt = vclInitialDueDt;
	}

	public Timestamp getVclRequestDt()
	{
		return vclRequestDt;
	}

	public void setVclRequestDt(Timestamp vclRequestDt)
	{
		this.vclRequestDt = vclRequestDt;
	}

	public char getVclRiskLevelCd()
	{
		return vclRiskLevelCd;
	}

	public void setVclRiskLevelCd(char vclRiskLevelCd)
	{
		this.vclRiskLevelCd = vclRiskLevelCd;
	}

	public String getVclTypeCd()
	{
		return vclTypeCd;
	}

	public void setVclTypeCd(String vclTypeCd)
	{
		this.vclTypeCd = vclTypeCd;
	}

	public String getVclVerfDocType()
	{
		return vclVerfDocType;
	}

	public void setVclVerfDocType(String vclVerfDocType)
	{
		this.vclVerfDocType = vclVerfDocType;
	}

	public char getVclVoid()
	{
		return vclVoid;
	}

	public void setVclVoid(char vclVoid)
	{
		this.vclVoid = vclVoid;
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
