/*
 * Keeps BiSuspenseTriggerCargo objects in the list-like storage of AbstractCollectionImpl,
 * exposing them as a typed array and as a single current cargo at position 0. The cargo and
 * results methods share the same elements, so setResults also decides what getCargo returns.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiSuspenseTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiSuspenseTriggerCargo rows of BI_SUSPENSE_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiSuspenseTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiSuspenseTrigger";
	}

	public BiSuspenseTriggerCollection()
	{
		super();
	}

	public BiSuspenseTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiSuspenseTrigger:";
	}

	public BiSuspenseTriggerCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiSuspenseTriggerCargo());
		}
		return (BiSuspenseTriggerCargo) this.get(0);
	}

	/**
	 * When elements exist, position 0 is replaced and size() is unchanged; an empty collection
	 * gets the cargo appended.
	 */
	public void setCargo(BiSuspenseTriggerCargo newCargo)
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

	/**
	 * Delegates to getCargo, so on an empty collection this also adds a blank cargo.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((BiSuspenseTriggerCargo) cargo);
	}

	public void setResults(BiSuspenseTriggerCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiSuspenseTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing; arguments of any other type, null included, are ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiSuspenseTriggerCargo[])
		{
			BiSuspenseTriggerCargo[] cbArray = (BiSuspenseTriggerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The value returned by toArray is not used, so the filled cargos come from the array
	 * allocated here at size().
	 */
	public BiSuspenseTriggerCargo[] getResults()
	{
		BiSuspenseTriggerCargo[] cbArray = new BiSuspenseTriggerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiSuspenseTriggerCargo getResults(int idx)
	{
		return (BiSuspenseTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not read this collection: arrays pass through, a single cargo is wrapped in a
	 * one-element array, and anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiSuspenseTriggerCargo[])
		{
			return (BiSuspenseTriggerCargo[]) obj;
		}
		else if (obj instanceof BiSuspenseTriggerCargo)
		{
			BiSuspenseTriggerCargo[] cargos = { (BiSuspenseTriggerCargo) obj };
			return cargos;
		}
		return null;
	}
}
