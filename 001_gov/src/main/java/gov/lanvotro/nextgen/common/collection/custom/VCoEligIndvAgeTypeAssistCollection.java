/*
 * Collects VCoEligIndvAgeTypeAssistCargo objects in insertion order and offers two views of them.
 * One is a result set loaded by setResults or setGenericResults and read by getResults. The other
 * is one cargo at position 0, read and written by getCargo and setCargo. Both views share the same
 * list, so running the single-cargo getter on an empty list adds a blank row that the result view
 * then sees.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VCoEligIndvAgeTypeAssistCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VCoEligIndvAgeTypeAssistCargo rows of V_CO_ELIG_INDV_AGE_TYPE_ASSIST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VCoEligIndvAgeTypeAssistCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the package name joined to the view name without the Collection suffix, not this
	 * class's own name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VCoEligIndvAgeTypeAssist";
	}

	public VCoEligIndvAgeTypeAssistCollection()
	{
		super();
	}

	public VCoEligIndvAgeTypeAssistCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VCoEligIndvAgeTypeAssist:";
	}

	public VCoEligIndvAgeTypeAssistCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VCoEligIndvAgeTypeAssistCargo());
		}
		return (VCoEligIndvAgeTypeAssistCargo) this.get(0);
	}

	public void setCargo(VCoEligIndvAgeTypeAssistCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	/**
	 * The cast throws ClassCastException for a cargo of any other type before the list changes;
	 * null passes the cast and reaches setCargo.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VCoEligIndvAgeTypeAssistCargo) cargo);
	}

	public void setResults(VCoEligIndvAgeTypeAssistCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VCoEligIndvAgeTypeAssistCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this appends without clearing: two existing rows plus an array of three
	 * give five. Any other argument, a single cargo included, is silently ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VCoEligIndvAgeTypeAssistCargo[])
		{
			VCoEligIndvAgeTypeAssistCargo[] cbArray = (VCoEligIndvAgeTypeAssistCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VCoEligIndvAgeTypeAssistCargo[] getResults()
	{
		VCoEligIndvAgeTypeAssistCargo[] cbArray = new VCoEligIndvAgeTypeAssistCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VCoEligIndvAgeTypeAssistCargo getResults(int idx)
	{
		return (VCoEligIndvAgeTypeAssistCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array argument comes back as the same instance, not a copy; a single cargo is wrapped in
	 * a new one-element array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VCoEligIndvAgeTypeAssistCargo[])
		{
			return (VCoEligIndvAgeTypeAssistCargo[]) obj;
		}
		else if (obj instanceof VCoEligIndvAgeTypeAssistCargo)
		{
			VCoEligIndvAgeTypeAssistCargo[] cargos = { (VCoEligIndvAgeTypeAssistCargo) obj };
			return cargos;
		}
		return null;
	}
}
