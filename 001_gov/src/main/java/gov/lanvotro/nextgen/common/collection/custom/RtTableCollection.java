/*
 * Wraps generic framework storage as a typed list of RtTableCargo rows: setResults and
 * setGenericResults load arrays, getResults hands them back, and the AbstractCargo bridge methods
 * route through getCargo and setCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RtTableCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RtTableCargo rows of RT_TABLE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RtTableCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RtTable";
	}

	public RtTableCollection()
	{
		super();
	}

	public RtTableCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RtTable:";
	}

	public RtTableCargo getCargo()
	{
		// Reading an empty collection inserts a new empty cargo, so the size goes from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new RtTableCargo());
		}
		return (RtTableCargo) this.get(0);
	}

	public void setCargo(RtTableCargo newCargo)
	{
		// With rows [a, b], setCargo(c) leaves [c, b]; with no rows it leaves [c].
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
		this.setCargo((RtTableCargo) cargo);
	}

	public void setResults(RtTableCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: five rows loaded with a three-element
		// array end as exactly those three.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RtTableCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so [a] plus [b, c] gives [a, b, c]; any other object, null
		// included, is ignored.
		if (obj instanceof RtTableCargo[])
		{
			RtTableCargo[] cbArray = (RtTableCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RtTableCargo[] getResults()
	{
		RtTableCargo[] cbArray = new RtTableCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RtTableCargo getResults(int idx)
	{
		return (RtTableCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the same array instance, wraps a single cargo in a one-element array, and gives
		// null otherwise.
		if (obj instanceof RtTableCargo[])
		{
			return (RtTableCargo[]) obj;
		}
		else if (obj instanceof RtTableCargo)
		{
			RtTableCargo[] cargos = { (RtTableCargo) obj };
			return cargos;
		}
		return null;
	}
}
