/*
 * Bundles a DcEmailDetailsCollection and a DcPhnDetailsCollection into one serializable bean. Each
 * setter replaces the held reference and each getter returns that same object, so changes made
 * through a returned collection are seen by every holder of this cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.collection.custom.DcEmailDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_AUTH_REP_CUSTOM: a property per column, named as the column in camel case.
 */
public class DCAuthRepCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DCAuthRepCustom";

	/**
	 * Both fields start as null, and nothing here creates an empty collection, so callers must set
	 * them or check for null before iterating.
	 */
	private DcEmailDetailsCollection dcEmailDetailsCollection;
	private DcPhnDetailsCollection dcPhnDetailsCollection;

	public String getTYPE()
	{
		return TYPE;
	}

	public DcEmailDetailsCollection getDcEmailDetailsCollection()
	{
		return dcEmailDetailsCollection;
	}

	public void setDcEmailDetailsCollection(DcEmailDetailsCollection dcEmailDetailsCollection)
	{
		this.dcEmailDetailsCollection = dcEmailDetailsCollection;
	}

	public DcPhnDetailsCollection getDcPhnDetailsCollection()
	{
		return dcPhnDetailsCollection;
	}

	public void setDcPhnDetailsCollection(DcPhnDetailsCollection dcPhnDetailsCollection)
	{
		this.dcPhnDetailsCollection = dcPhnDetailsCollection;
	}
}
