package gov.lanvotro.nextgen.encumbrance.persistence.vo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 *  These items are common to all "Type 1" data records.
 */
public abstract class AbstractType1VO implements Serializable
{
    /**
     * Package-private, so classes in this package can read and write it without the accessors.
     */
    long historySeq;
    private String auditUserId;
    private Timestamp auditDt;
    private Timestamp archiveDt;
    private String createUserId;
    private Timestamp createDt;
    private long uniqueTransId; 
 

	public long getHistorySeq() {
		return historySeq;
	}

	public void setHistorySeq(long ahistorySeq) {
		this.historySeq = ahistorySeq;
	}

	public String getAuditUserId() {
		return this.auditUserId;
	}
	/**
	 * @param auditUserId the auditUserId to set
	 */
	public void setAuditUserId(String auditUserId) {
		this.auditUserId = auditUserId;
	}
	/**
	 * @return the auditDt
	 */
	public Timestamp getAuditDt() {
		return this.auditDt;
	}
	/**
	 * @param auditDt the auditDt to set
	 */
	public void setAuditDt(Timestamp auditDt) {
		this.auditDt = auditDt;
	}
	/**
	 * @return the archiveDt
	 */
	public Timestamp getArchiveDt() {
		return this.archiveDt;
	}
	/**
	 * @param archiveDt the archiveDt to set
	 */
	public void setArchiveDt(Timestamp archiveDt) {
		this.archiveDt = archiveDt;
	}
	/**
	 * @return the createUserId
	 */
	public String getCreateUserId() {
		return this.createUserId;
	}
	/**
	 * @param createUserId the createUserId to set
	 */
	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}
	/**
	 * @return the createDt
	 */
	public Timestamp getCreateDt() {
		return this.createDt;
	}
	/**
	 * @param createDt the createDt to set
	 */
	public void setCreateDt(Timestamp createDt) {
		this.createDt = createDt;
	}
	/**
	 * @return the uniqueTransId
	 */
	public long getUniqueTransId() {
		return this.uniqueTransId;
	}
	/**
	 * @param uniqueTransId the uniqueTransId to set
	 */
	public void setUniqueTransId(long uniqueTransId) {
		this.uniqueTransId = uniqueTransId;
	}
	
	
	/**
	 *  Appends the history sequence to the default description.
	 */
	public String toString()
	{
		// Output starts with a comma and ends with Object's default class@hash text, e.g.
		// ",historySeq=3" followed by that text.
		final StringBuffer buf = new StringBuffer();

		buf.append(",historySeq=");
		buf.append(historySeq);
		buf.append(super.toString());

        return buf.toString();
	}
}
