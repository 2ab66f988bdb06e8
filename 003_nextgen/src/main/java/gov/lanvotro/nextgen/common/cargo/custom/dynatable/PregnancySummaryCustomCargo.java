/*
 * Carries one person's pregnancy row: the name, individual id, and the effective-begin, due,
 * delivery and termination timestamps. The class only holds values through getters and setters.
 * toString writes the name, the four timestamps and the superclass text, and isCaseDataChanged
 * always returns false.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

public class PregnancySummaryCustomCargo extends AuditType1Cargo implements Serializable,ICaseDataChangeCargo {

	private static final long serialVersionUID = 3655865033856954804L;

	private String name;
	private Timestamp effBeginDt;
	private Timestamp dueDt;
	private Timestamp deliveryDt;
	private Timestamp terminationDt;
	/**
	 * A primitive long, so an unset id reads as 0 rather than null.
	 */
	private long indvId;
	/**
	 * @return the indvId
	 */
	public long getIndvId() {
		return indvId;
	}
	/**
	 * @param indvId the indvId to set
	 */
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Timestamp getEffBeginDt() {
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt) {
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getDueDt() {
		return dueDt;
	}

	public void setDueDt(Timestamp dueDt) {
		this.dueDt = dueDt;
	}

	public Timestamp getDeliveryDt() {
		return deliveryDt;
	}

	public void setDeliveryDt(Timestamp deliveryDt) {
		this.deliveryDt = deliveryDt;
	}

	public Timestamp getTerminationDt() {
		return terminationDt;
	}

	public void setTerminationDt(Timestamp terminationDt) {
		this.terminationDt = terminationDt;
	}

	@Override
	public String toString() {
		// Writes comma-separated name=value pairs for the name and the four timestamps, with null
		// timestamps printed as "null". The text inherited from the superclass follows, and indvId
		// is not included.
		StringBuffer sb = new StringBuffer("DcprsCustomCargo:");
		
		sb.append("name=");
		sb.append(name);
		sb.append(",");
		sb.append("effBeginDt=");
		sb.append(effBeginDt);
		sb.append(",");
		sb.append("dueDt=");
		sb.append(dueDt);
		sb.append(",");
		sb.append("deliveryDt=");
		sb.append(deliveryDt);
		sb.append(",");
		sb.append("terminationDt=");
		sb.append(terminationDt);
		sb.append(",");
		sb.append(super.toString());
		
		return sb.toString();
	}
	@Override
	public boolean isCaseDataChanged(ICaseDataChangeCargo other) {
		return false;
	}
	
}
