/*
 * Keeps EdSnapWorkRegIndvCargo objects as an ordered list with a single-record view over its first
 * element. getCargo and setCargo, and the AbstractCargo pair that delegates to them, read or
 * replace that element. The setResults and getResults pairs work on every element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdSnapWorkRegIndvCargo rows of ED_SNAP_WORK_REG_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdSnapWorkRegIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdSnapWorkRegIndv";
	}

	public EdSnapWorkRegIndvCollection()
	{
		super();
	}

	public EdSnapWorkRegIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdSnapWorkRegIndv:";
	}

	public EdSnapWorkRegIndvCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdSnapWorkRegIndvCargo());
		}
		return (EdSnapWorkRegIndvCargo) this.get(0);
	}

	public void setCargo(EdSnapWorkRegIndvCargo newCargo)
	{
		// When the list is empty there is nothing to replace, so the cargo is added; otherwise
		// only index 0 is overwritten and the rest stay.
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
		// A cargo of another type throws ClassCastException at this cast, and nothing changes.
		this.setCargo((EdSnapWorkRegIndvCargo) cargo);
	}

	public void setResults(EdSnapWorkRegIndvCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdSnapWorkRegIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Differs from setResults by appending, so 1 held plus an array of 2 gives 3; non-matching
		// input is ignored.
		if (obj instanceof EdSnapWorkRegIndvCargo[])
		{
			EdSnapWorkRegIndvCargo[] cbArray = (EdSnapWorkRegIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdSnapWorkRegIndvCargo[] getResults()
	{
		// Sized to size(); the array built here is what is returned, not the result of toArray.
		EdSnapWorkRegIndvCargo[] cbArray = new EdSnapWorkRegIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdSnapWorkRegIndvCargo getResults(int idx)
	{
		return (EdSnapWorkRegIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdSnapWorkRegIndvCargo[])
		{
			return (EdSnapWorkRegIndvCargo[]) obj;
		}
		else if (obj instanceof EdSnapWorkRegIndvCargo)
		{
			EdSnapWorkRegIndvCargo[] cargos = { (EdSnapWorkRegIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}
