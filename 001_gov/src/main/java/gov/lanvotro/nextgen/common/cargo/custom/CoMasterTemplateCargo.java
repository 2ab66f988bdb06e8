/*
 * Links a document id to a template id from an effective begin date, over the AuditType0Cargo
 * audit fields. docId and templateId have the same names and types as fields in CoMasterCargo and
 * CoManualFieldsCargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CO_MASTER_TEMPLATE: a property per column, named as the column in camel case.
 */
public class CoMasterTemplateCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoMasterTemplate";

	private String docId;
	/**
	 * Mutable Timestamp returned by reference; it is null until set.
	 */
	private Timestamp effBeginDt;
	private String templateId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDocId()
	{
		return docId;
	}

	public void setDocId(String docId)
	{
		this.docId = docId;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getTemplateId()
	{
		return templateId;
	}

	public void setTemplateId(String templateId)
	{
		this.templateId = templateId;
	}
}
