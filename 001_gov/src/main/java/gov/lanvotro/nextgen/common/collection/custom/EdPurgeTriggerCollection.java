/*
 * Collects EdPurgeTriggerCargo objects as an ordered list on top of AbstractCollectionImpl.
 * Single-record access, plain or through AbstractCargo, lands on the first element and creates an
 * empty one when needed. The results methods load, read and count the whole list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdPurgeTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdPurgeTriggerCargo rows of ED_PURGE_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdPurgeTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The name is the package plus EdPurgeTrigger, without the Collection suffix of the class.
		return "gov.lanvotro.nextgen.common.collection.custom.EdPurgeTrigger";
	}

	public EdPurgeTriggerCollection()
	{
		super();
	}

	public EdPurgeTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// Gives a fixed label only; the elements are not included.
		return "EdPurgeTrigger:";
	}

	/**
	 * Adds a new empty cargo when the list is empty, so get(0) always has an element to return.
	 */
	public EdPurgeTriggerCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdPurgeTriggerCargo());
		}
		return (EdPurgeTriggerCargo) this.get(0);
	}

	public void setCargo(EdPurgeTriggerCargo newCargo)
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
		this.setCargo((EdPurgeTriggerCargo) cargo);
	}

	public void setResults(EdPurgeTriggerCargo[] cbArray)
	{
		// Clearing first makes the array the entire content, so 3 held plus an empty array leaves
		// 0.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdPurgeTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Anything that is not an EdPurgeTriggerCargo array, null included, is skipped without
		// error; matching entries are appended after the existing elements.
		if (obj instanceof EdPurgeTriggerCargo[])
		{
			EdPurgeTriggerCargo[] cbArray = (EdPurgeTriggerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdPurgeTriggerCargo[] getResults()
	{
		EdPurgeTriggerCargo[] cbArray = new EdPurgeTriggerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdPurgeTriggerCargo getResults(int idx)
	{
		return (EdPurgeTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdPurgeTriggerCargo[])
		{
			return (EdPurgeTriggerCargo[]) obj;
		}
		else if (obj instanceof EdPurgeTriggerCargo)
		{
			EdPurgeTriggerCargo[] cargos = { (EdPurgeTriggerCargo) obj };
			return cargos;
		}
		return null;
	}
}
