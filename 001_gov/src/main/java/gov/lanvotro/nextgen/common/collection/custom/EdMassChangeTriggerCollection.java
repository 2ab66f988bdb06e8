/*
 * Stores EdMassChangeTriggerCargo objects in the inherited list and converts them to and from
 * typed arrays and one AbstractCargo. All readers and writers act on that single list. getCargo
 * and setCargo treat index 0 as the current row and add it when the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdMassChangeTriggerCargo rows of ED_MASS_CHANGE_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdMassChangeTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdMassChangeTrigger";
	}

	public EdMassChangeTriggerCollection()
	{
		super();
	}

	public EdMassChangeTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdMassChangeTrigger:";
	}

	public EdMassChangeTriggerCargo getCargo()
	{
		// With size 0 a blank cargo is added first, so the getter never fails on an empty list but
		// does change it.
		if (this.size() == 0)
		{
			this.add(new EdMassChangeTriggerCargo());
		}
		return (EdMassChangeTriggerCargo) this.get(0);
	}

	public void setCargo(EdMassChangeTriggerCargo newCargo)
	{
		if (this.size() == 0)
		{
			// Empty list: the cargo is appended; otherwise only index 0 is swapped and later rows
			// remain.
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
		this.setCargo((EdMassChangeTriggerCargo) cargo);
	}

	public void setResults(EdMassChangeTriggerCargo[] cbArray)
	{
		// Full replacement: five held rows and a two-element array leave size 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdMassChangeTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds instead of replacing: five held rows plus a two-element array give size 7; other
		// types are ignored.
		if (obj instanceof EdMassChangeTriggerCargo[])
		{
			EdMassChangeTriggerCargo[] cbArray = (EdMassChangeTriggerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdMassChangeTriggerCargo[] getResults()
	{
		// Array length equals size, so toArray fills this array in place before it is returned.
		EdMassChangeTriggerCargo[] cbArray = new EdMassChangeTriggerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdMassChangeTriggerCargo getResults(int idx)
	{
		return (EdMassChangeTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Passes arrays through, wraps a single cargo in a one-element array, and returns null for
		// null or any other type.
		if (obj instanceof EdMassChangeTriggerCargo[])
		{
			return (EdMassChangeTriggerCargo[]) obj;
		}
		else if (obj instanceof EdMassChangeTriggerCargo)
		{
			EdMassChangeTriggerCargo[] cargos = { (EdMassChangeTriggerCargo) obj };
			return cargos;
		}
		return null;
	}
}
