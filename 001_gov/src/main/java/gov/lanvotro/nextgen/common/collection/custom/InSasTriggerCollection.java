/*
 * Wraps InSasTriggerCargo objects in an ordered list. Single-cargo callers see only the first
 * element, while result callers load, append and read arrays; because both paths share the list,
 * getCargo after setResults({a, b}) returns a.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSasTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSasTriggerCargo rows of IN_SAS_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSasTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSasTrigger";
	}

	public InSasTriggerCollection()
	{
		super();
	}

	public InSasTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSasTrigger:";
	}

	public InSasTriggerCargo getCargo()
	{
		// When nothing is held, a blank cargo is created and stored before position 0 is read.
		if (this.size() == 0)
		{
			this.add(new InSasTriggerCargo());
		}
		return (InSasTriggerCargo) this.get(0);
	}

	public void setCargo(InSasTriggerCargo newCargo)
	{
		// On an empty collection n is appended; otherwise it replaces position 0 and no element is
		// added.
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

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// Throws ClassCastException for a cargo of another type.
		this.setCargo((InSasTriggerCargo) cargo);
	}

	public void setResults(InSasTriggerCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Overwrites position idx in place, without clearing or appending.
	 */
	public void setResults(int idx, InSasTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends, unlike setResults: {x} given {a} becomes {x, a}; other argument types are ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InSasTriggerCargo[])
		{
			InSasTriggerCargo[] cbArray = (InSasTriggerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSasTriggerCargo[] getResults()
	{
		InSasTriggerCargo[] cbArray = new InSasTriggerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSasTriggerCargo getResults(int idx)
	{
		return (InSasTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSasTriggerCargo[])
		{
			return (InSasTriggerCargo[]) obj;
		}
		else if (obj instanceof InSasTriggerCargo)
		{
			InSasTriggerCargo[] cargos = { (InSasTriggerCargo) obj };
			return cargos;
		}
		// Null for null or any type other than the cargo or its array.
		return null;
	}
}
