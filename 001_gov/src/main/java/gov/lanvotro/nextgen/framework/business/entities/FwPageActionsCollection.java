/*
 * Holds page actions with only untyped cargo access at position 0. It has no typed cargo class and
 * no results methods.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * The actions of the pages (FW_PAGE_ACTIONS).
 */
public class FwPageActionsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public FwPageActionsCollection()
	{
		super();
	}

	public FwPageActionsCollection(Connection con)
	{
		super(con);
	}

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.business.entities.FwPageActions";
	}

	public AbstractCargo getAbstractCargo()
	{
		// Unlike the other collections here, an empty collection returns null and nothing is
		// added.
		return this.isEmpty() ? null : (AbstractCargo) this.get(0);
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// Takes any AbstractCargo without a cast; the first call adds it, and later calls replace
		// position 0.
		if (this.isEmpty())
		{
			this.add(cargo);
		}
		else
		{
			this.set(0, cargo);
		}
	}
}
