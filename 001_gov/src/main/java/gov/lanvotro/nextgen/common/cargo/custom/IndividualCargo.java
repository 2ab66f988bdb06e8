/*
 * Groups one individual's data by holding several other cargo objects and collections: a
 * DcIndvCargo, a DcIndvProfileCargo and a DcPregnanciesCargo, plus collections of aliases,
 * disabilities, enrolments, secondary races, DcIndvSscn rows and tribal TANF sanctions. The class
 * does no loading or filtering of its own; it only stores references that callers set and returns
 * them unchanged. Nothing here ties the held objects to one another or to one individual id, so
 * keeping them consistent is up to whoever fills the cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIndEnrlmtCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSecondaryRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.TpTribalTanfSanctionCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of INDIVIDUAL: a property per column, named as the column in camel case.
 */
public class IndividualCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The TYPE string ends in Individual, the class name without its Cargo suffix, and is the same
	 * for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.Individual";

	/**
	 * Every held object starts as null, and the getters create nothing on first call, so callers
	 * must null-check before they iterate or dereference.
	 */
	private DcAliasCollection dcAliasCollection;
	private DcDisabilityCollection dcDisabilityCollection;
	/**
	 * dcIndvCargo, dcIndvProfileCargo and dcPregnanciesCargo each hold a single cargo; every other
	 * field holds a collection.
	 */
	private DcIndvCargo dcIndvCargo;
	private DcIndvIndEnrlmtCollection dcIndvIndEnrlmtCollection;
	private DcIndvProfileCargo dcIndvProfileCargo;
	/**
	 * The bean property name is dcIndvSecondaryRaceColl, shorter than its type name, so code that
	 * binds properties by name must use this exact spelling.
	 */
	private DcIndvSecondaryRaceCollection dcIndvSecondaryRaceColl;
	private DcIndvSscnCollection dcIndvSscnCollection;
	private DcPregnanciesCargo dcPregnanciesCargo;
	private TpTribalTanfSanctionCollection tpTribalTanfSanctionCollection;

	public String getTYPE()
	{
		return TYPE;
	}

	public DcAliasCollection getDcAliasCollection()
	{
		return dcAliasCollection;
	}

	/**
	 * The setter stores the given collection itself, so items the caller later adds to it also
	 * show up through the getter.
	 */
	public void setDcAliasCollection(DcAliasCollection dcAliasCollection)
	{
		this.dcAliasCollection = dcAliasCollection;
	}

	public DcDisabilityCollection getDcDisabilityCollection()
	{
		return dcDisabilityCollection;
	}

	public void setDcDisabilityCollection(DcDisabilityCollection dcDisabilityCollection)
	{
		this.dcDisabilityCollection = dcDisabilityCollection;
	}

	public DcIndvCargo getDcIndvCargo()
	{
		return dcIndvCargo;
	}

	public void setDcIndvCargo(DcIndvCargo dcIndvCargo)
	{
		this.dcIndvCargo = dcIndvCargo;
	}

	public DcIndvIndEnrlmtCollection getDcIndvIndEnrlmtCollection()
	{
		return dcIndvIndEnrlmtCollection;
	}

	public void setDcIndvIndEnrlmtCollection(DcIndvIndEnrlmtCollection dcIndvIndEnrlmtCollection)
	{
		this.dcIndvIndEnrlmtCollection = dcIndvIndEnrlmtCollection;
	}

	public DcIndvProfileCargo getDcIndvProfileCargo()
	{
		return dcIndvProfileCargo;
	}

	public void setDcIndvProfileCargo(DcIndvProfileCargo dcIndvProfileCargo)
	{
		this.dcIndvProfileCargo = dcIndvProfileCargo;
	}

	public DcIndvSecondaryRaceCollection getDcIndvSecondaryRaceColl()
	{
		return dcIndvSecondaryRaceColl;
	}

	public void setDcIndvSecondaryRaceColl(DcIndvSecondaryRaceCollection dcIndvSecondaryRaceColl)
	{
		this.dcIndvSecondaryRaceColl = dcIndvSecondaryRaceColl;
	}

	public DcIndvSscnCollection getDcIndvSscnCollection()
	{
		return dcIndvSscnCollection;
	}

	public void setDcIndvSscnCollection(DcIndvSscnCollection dcIndvSscnCollection)
	{
		this.dcIndvSscnCollection = dcIndvSscnCollection;
	}

	public DcPregnanciesCargo getDcPregnanciesCargo()
	{
		return dcPregnanciesCargo;
	}

	public void setDcPregnanciesCargo(DcPregnanciesCargo dcPregnanciesCargo)
	{
		this.dcPregnanciesCargo = dcPregnanciesCargo;
	}

	public TpTribalTanfSanctionCollection getTpTribalTanfSanctionCollection()
	{
		return tpTribalTanfSanctionCollection;
	}

	public void setTpTribalTanfSanctionCollection(TpTribalTanfSanctionCollection tpTribalTanfSanctionCollection)
	{
		this.tpTribalTanfSanctionCollection = tpTribalTanfSanctionCollection;
	}
}
