/*
 * Offers single-record access to a list of person cargos: getCargo reads index 0, creating an
 * empty cargo first if needed, and setAbstractCargo writes it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderPersonCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

/**
 * Holds PmProviderPersonCargo rows of PM_PROVIDER_PERSON. Position 0 also serves as the single cargo for getCargo.
 */
public class PmProviderPersonCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderPerson";
	}

	public PmProviderPersonCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderPersonCargo());
		}
		return (PmProviderPersonCargo) this.get(0);
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	/**
	 * No cast is made, so any AbstractCargo subtype is stored; a later getCargo still casts
	 * position 0 to the person cargo type.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		if (this.size() == 0)
		{
			this.add(cargo);
		}
		else
		{
			this.set(0, cargo);
		}
	}
}
