/*
 * Holds EdOnlineTriggerCargo objects in list order and exposes two views over the same elements:
 * the first element as one record, and the full list as an array. The list is filled through
 * setResults, which replaces the contents, or through setGenericResults, which appends to them.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdOnlineTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdOnlineTriggerCargo rows of ED_ONLINE_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdOnlineTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdOnlineTrigger";
	}

	public EdOnlineTriggerCollection()
	{
		super();
	}

	public EdOnlineTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdOnlineTrigger:";
	}

	public EdOnlineTriggerCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdOnlineTriggerCargo());
		}
		return (EdOnlineTriggerCargo) this.get(0);
	}

	/**
	 * Overwrites only position 0, or appends when the list is empty; elements after the first are
	 * left as they were.
	 */
	public void setCargo(EdOnlineTriggerCargo newCargo)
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

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// Another cargo type fails this cast with ClassCastException before anything is stored.
		this.setCargo((EdOnlineTriggerCargo) cargo);
	}

	public void setResults(EdOnlineTriggerCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdOnlineTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdOnlineTriggerCargo[])
		{
			EdOnlineTriggerCargo[] cbArray = (EdOnlineTriggerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdOnlineTriggerCargo[] getResults()
	{
		// Sized to the current count; the method returns this array rather than the value of
		// toArray.
		EdOnlineTriggerCargo[] cbArray = new EdOnlineTriggerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdOnlineTriggerCargo getResults(int idx)
	{
		return (EdOnlineTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the list untouched; a lone cargo becomes a one-element array, an array comes back as
	 * is, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdOnlineTriggerCargo[])
		{
			return (EdOnlineTriggerCargo[]) obj;
		}
		else if (obj instanceof EdOnlineTriggerCargo)
		{
			EdOnlineTriggerCargo[] cargos = { (EdOnlineTriggerCargo) obj };
			return cargos;
		}
		return null;
	}
}
