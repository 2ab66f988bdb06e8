package gov.lanvotro.nextgen.encumbrance.persistence.vo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 *  These items are common to ALL "Type 2" data records.
 */
public abstract class AbstractType2VO implements Serializable
{
    char histNavInd;
    
    private Timestamp effBeginDt;

    private Timestamp effEndDt;

    private String createUserId;

    private Timestamp createDt;

    private String updateUserId;

    private Timestamp updateDt;

    private long uniqueTransId; 

    private Timestamp archiveDt;

	private long historySeq;

    private Timestamp auditDt;

    private String auditUserId;
 
	/**
	 * Always true here; these methods are not final, so subclasses can override them.
	 */
	public boolean hasHistorySequence()
	{
		return true;
	}
	
	public boolean usesEffectiveDate()
	{
		return true;
	}

	
	public char getHistNavInd()
	{
		return histNavInd;
	}
	/**
	 * @param ind the histNavInd to set
	 */
	public void setHistNavInd(char ind)
	{
		histNavInd = ind;
	}
	/**
	 * @return the effBeginDt
	 */
	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}
	/**
	 * @param aeffBeginDt the effBeginDt to set
	 */
	public void setEffBeginDt(Timestamp aeffBeginDt)
	{
		this.effBeginDt = aeffBeginDt;
	}
	/**
	 * @return the effEndDt
	 */
	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}
	/**
	 * @param aeffEndDt the effEndDt to set
	 */
	public void setEffEndDt(Timestamp aeffEndDt)
	{
		this.effEndDt = aeffEndDt;
	}
	/**
	 * @return the createUserId
	 */
	public String getCreateUserId()
	{
		return createUserId;
	}
	/**
	 * @param createUserId the createUserId to set
	 */
	public void setCreateUserId(String createUserId)
	{
		this.createUserId = createUserId;
	}
	/**
	 * @return the createDt
	 */
	public Timestamp getCreateDt()
	{
		return createDt;
	}
	/**
	 * @param createDt the createDt to set
	 */
	public void setCreateDt(Timestamp createDt)
	{
		this.createDt = createDt;
	}
	/**
	 * @return the updateUserId
	 */
	public String getUpdateUserId()
	{
		return updateUserId;
	}
	/**
	 * @param updateUserId the updateUserId to set
	 */
	public void setUpdateUserId(String updateUserId)
	{
		this.updateUserId = updateUserId;
	}
	/**
	 * @return the updateDt
	 */
	public Timestamp getUpdateDt()
	{
		return updateDt;
	}
	/**
	 * @param updateDt the updateDt to set
	 */
	public void setUpdateDt(Timestamp updateDt)
	{
		this.updateDt = updateDt;
	}
	/**
	 * @return the uniqueTransId
	 */
	public long getUniqueTransId()
	{
		return uniqueTransId;
	}
	/**
	 * @param uniqueTransId the uniqueTransId to set
	 */
	public void setUniqueTransId(long uniqueTransId)
	{
		this.uniqueTransId = uniqueTransId;
	}
	/**
	 * @return the archiveDt
	 */
	public Timestamp getArchiveDt()
	{
		return archiveDt;
	}
	/**
	 * @param archiveDt the archiveDt to set
	 */
	public void setArchiveDt(Timestamp archiveDt)
	{
		this.archiveDt = archiveDt;
	}
	/**
	 * @return the historySeq
	 */
	public long getHistorySeq()
	{
		return historySeq;
	}
	/**
	 * @param historySeq the historySeq to set
	 */
	public void setHistorySeq(long historySeq)
	{
		this.historySeq = historySeq;
	}
	/**
	 * @return the auditDt
	 */
	public Timestamp getAuditDt()
	{
		return auditDt;
	}
	/**
	 * @param auditDt the auditDt to set
	 */
	public void setAuditDt(Timestamp auditDt)
	{
		this.auditDt = auditDt;
	}
	/**
	 * @return the auditUserId
	 */
	public String getAuditUserId()
	{
		return auditUserId;
	}
	/**
	 * @param auditUserId the auditUserId to set
	 */
	public void setAuditUserId(String auditUserId)
	{
		this.auditUserId = auditUserId;
	}
  

	/**
	 *  Appends the navigation indicator and effective dates to the default description.
	 */
	public String toString()
	{
		// Output starts with a comma and ends with Object's default class@hash text; unset dates
		// print as "null", e.g. ",histNavInd=A,effBeginDt=null,effEndDt=null".
		final StringBuffer buf = new StringBuffer();

		buf.append(",histNavInd=");
		buf.append(histNavInd);
		buf.append(",effBeginDt=");
		buf.append(effBeginDt);
		buf.append(",effEndDt=");
		buf.append(effEndDt);
		buf.append(super.toString());

        return buf.toString();
	}
	
	/**
	 *  Orders these objects by their effective begin date.
	 */
	public int compareTo(Object arg0)
	{
		// The argument must be an AbstractType2VO, or this throws ClassCastException.
		AbstractType2VO cargo = (AbstractType2VO)arg0;

		// Ascending by begin date; both begin dates must be set, since a null one throws
		// NullPointerException.
		return effBeginDt.compareTo(cargo.effBeginDt);
	}
}
