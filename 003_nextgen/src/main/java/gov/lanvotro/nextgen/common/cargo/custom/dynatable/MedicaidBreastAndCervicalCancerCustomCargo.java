/*
 * Holds one diagnosis row: a name, a cancer type, a diagnosis date, an scscCd code, and effective
 * begin and end timestamps. Each value is stored and returned unchanged by its accessor pair. The
 * class extends AuditType1Cargo and implements ICaseDataChangeCargo with a constant false result.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

public class MedicaidBreastAndCervicalCancerCustomCargo extends AuditType1Cargo 
implements Serializable,ICaseDataChangeCargo{


	private static final long serialVersionUID = -5868480184822443112L;
	private String name;
	private String cancerType;
	private Timestamp diagnosisDt;
	private String scscCd;
	/**
	 * Nothing ties the begin and end timestamps together, so an end date earlier than the begin
	 * date is stored as given.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	
	public String getCancerType() {
		return cancerType;
	}
	public void setCancerType(String cancerType) {
		this.cancerType = cancerType;
	}
	public Timestamp getDiagnosisDt() {
		return diagnosisDt;
	}
	/**
	 * The Timestamp is kept by reference and not copied, so if the caller changes it later, the
	 * value returned by getDiagnosisDt changes too.
	 */
	public void setDiagnosisDt(Timestamp diagnosisDt) {
		this.diagnosisDt = diagnosisDt;
	}
	public String getScscCd() {
		return scscCd;
	}
	public void setScscCd(String scscCd) {
		this.scscCd = scscCd;
	}
	public Timestamp getEffBeginDt() {
		return effBeginDt;
	}
	public void setEffBeginDt(Timestamp effBeginDt) {
		this.effBeginDt = effBeginDt;
	}
	public Timestamp getEffEndDt() {
		return effEndDt;
	}
	public void setEffEndDt(Timestamp effEndDt) {
		this.effEndDt = effEndDt;
	}
	public boolean isCaseDataChanged(ICaseDataChangeCargo obj) {
		return false;
	}
	
}
