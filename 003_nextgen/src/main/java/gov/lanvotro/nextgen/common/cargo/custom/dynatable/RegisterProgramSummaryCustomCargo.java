/*
 * Holds display values for a program summary row on top of the audit fields from AuditType1Cargo:
 * a description, program and individual request timestamps, an expedited flag, a name and a
 * preformatted request date string. Besides plain property pairs, it builds a debug string and
 * always reports that case data has not changed.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

public class RegisterProgramSummaryCustomCargo extends AuditType1Cargo  implements Serializable, ICaseDataChangeCargo {
	
	private String maDesc;
	private Timestamp  dispProgReqDate;
	private String   expedited;
	private String name;
	private Timestamp dispIndvReqDt;
	/**
	 * Text kept apart from dispIndvReqDt; nothing here derives one from the other, so the caller
	 * must set both if they are meant to agree.
	 */
	private String concatedIndvReqDt;
	
	public String getConcatedIndvReqDt() {
		return concatedIndvReqDt;
	}
	public void setConcatedIndvReqDt(String concatedIndvReqDt) {
		this.concatedIndvReqDt = concatedIndvReqDt;
	}
	public String getMaDesc() {
		return maDesc;
	}
	public void setMaDesc(String maDesc) {
		this.maDesc = maDesc;
	}
	public Timestamp  getDispProgReqDate() {
		return dispProgReqDate;
	}
	public void setDispProgReqDate(Timestamp  dispProgReqDate) {
		this.dispProgReqDate = dispProgReqDate;
	}
	public String getExpedited() {
		return expedited;
	}
	public void setExpedited(String expedited) {
		this.expedited = expedited;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Timestamp  getDispIndvReqDt() {
		return dispIndvReqDt;
	}
	public void setDispIndvReqDt(Timestamp  dispIndvReqDt) {
		this.dispIndvReqDt = dispIndvReqDt;
	}
	/**
	 * Writes each field as name=value followed by a comma, then appends the parent's toString;
	 * null fields print as null. The output starts with the fixed label DcprsCustomCargo: rather
	 * than this class's name.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("DcprsCustomCargo:");
		sb.append("maDesc=");
		sb.append(maDesc);
		sb.append(",");
		sb.append("dispProgReqDate=");
		sb.append(dispProgReqDate);
		sb.append(",");
		sb.append("expedited=");
		sb.append(expedited);
		sb.append(",");
		sb.append("name=");
		sb.append(name);
		sb.append(",");
		sb.append("dispIndvReqDt=");
		sb.append(dispIndvReqDt);
		sb.append(",");
		sb.append("concatedIndvReqDt=");
		sb.append(concatedIndvReqDt);
		sb.append(",");
		sb.append(super.toString());
		return sb.toString();
	}
	
	/**
	 * Returns false for any argument, including null, so a comparison involving this cargo never
	 * reports a change.
	 */
	@Override
	public boolean isCaseDataChanged(ICaseDataChangeCargo customCargo) {
			return false;
	}
}
