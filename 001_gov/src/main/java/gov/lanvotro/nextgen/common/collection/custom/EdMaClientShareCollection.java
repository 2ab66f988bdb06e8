/*
 * Keeps EdMaClientShareCargo objects in the inherited list and serves them as typed arrays, by
 * index, or as one AbstractCargo. The generic cargo methods pass through getCargo and setCargo, so
 * they see only index 0. A read on an empty list adds a blank row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdMaClientShareCargo rows of ED_MA_CLIENT_SHARE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdMaClientShareCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdMaClientShare";
	}

	public EdMaClientShareCollection()
	{
		super();
	}

	public EdMaClientShareCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdMaClientShare:";
	}

	public EdMaClientShareCargo getCargo()
	{
		// Size 0 triggers the creation of a blank cargo at index 0; a non-empty list is returned
		// as found.
		if (this.size() == 0)
		{
			this.add(new EdMaClientShareCargo());
		}
		return (EdMaClientShareCargo) this.get(0);
	}

	public void setCargo(EdMaClientShareCargo newCargo)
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
		// Any other cargo class throws ClassCastException at this cast, and the list stays
		// unchanged.
		this.setCargo((EdMaClientShareCargo) cargo);
	}

	public void setResults(EdMaClientShareCargo[] cbArray)
	{
		// Drops every existing row first, so the list ends with exactly the array's elements.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdMaClientShareCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to the existing rows, so calling it twice with the same array doubles the count.
		if (obj instanceof EdMaClientShareCargo[])
		{
			EdMaClientShareCargo[] cbArray = (EdMaClientShareCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdMaClientShareCargo[] getResults()
	{
		EdMaClientShareCargo[] cbArray = new EdMaClientShareCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdMaClientShareCargo getResults(int idx)
	{
		return (EdMaClientShareCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Arrays pass through unchanged, a single cargo is wrapped in a new array, and anything
		// else returns null.
		if (obj instanceof EdMaClientShareCargo[])
		{
			return (EdMaClientShareCargo[]) obj;
		}
		else if (obj instanceof EdMaClientShareCargo)
		{
			EdMaClientShareCargo[] cargos = { (EdMaClientShareCargo) obj };
			return cargos;
		}
		return null;
	}
}
