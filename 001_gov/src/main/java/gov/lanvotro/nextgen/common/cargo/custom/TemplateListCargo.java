/*
 * Carries one TEMPLATE_LIST row as a document id and a raw ArrayList of templates, with a fixed
 * type name from getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of TEMPLATE_LIST: a property per column, named as the column in camel case.
 */
public class TemplateListCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.TemplateList";

	private String docId;
	/**
	 * A raw ArrayList, so its element type is not checked at compile time; setTemplates keeps the
	 * caller's list and getTemplates returns that same list, so changes on either side are shared.
	 */
	private ArrayList templates;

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

	public ArrayList getTemplates()
	{
		return templates;
	}

	public void setTemplates(ArrayList templates)
	{
		this.templates = templates;
	}
}
