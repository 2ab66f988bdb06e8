/*
 * Keeps a list of InTopWeeklyUpdateCargo objects and exposes its first element as the collection's
 * single cargo. getCargo creates that element when the list is empty, and setCargo either appends
 * it or overwrites slot 0, so the two work together on the same position. Bulk methods load arrays
 * in, by replacing (setResults) or appending (setGenericResults), and getResults copies the rows
 * back out.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTopWeeklyUpdateCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InTopWeeklyUpdateCargo rows of IN_TOP_WEEKLY_UPDATE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InTopWeeklyUpdateCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InTopWeeklyUpdate";
	}

	public InTopWeeklyUpdateCollection()
	{
		super();
	}

	public InTopWeeklyUpdateCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InTopWeeklyUpdate:";
	}

	public InTopWeeklyUpdateCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InTopWeeklyUpdateCargo());
		}
		return (InTopWeeklyUpdateCargo) this.get(0);
	}

	public void setCargo(InTopWeeklyUpdateCargo newCargo)
	{
		// An empty list has no slot 0 to overwrite, so the cargo is appended instead.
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
		this.setCargo((InTopWeeklyUpdateCargo) cargo);
	}

	public void setResults(InTopWeeklyUpdateCargo[] cbArray)
	{
		// Old rows are dropped before copying, so two calls with arrays of three and one leave one
		// row.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InTopWeeklyUpdateCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Calling this twice with the same array adds its rows twice, since nothing is cleared.
		if (obj instanceof InTopWeeklyUpdateCargo[])
		{
			InTopWeeklyUpdateCargo[] cbArray = (InTopWeeklyUpdateCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InTopWeeklyUpdateCargo[] getResults()
	{
		InTopWeeklyUpdateCargo[] cbArray = new InTopWeeklyUpdateCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InTopWeeklyUpdateCargo getResults(int idx)
	{
		return (InTopWeeklyUpdateCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InTopWeeklyUpdateCargo[])
		{
			return (InTopWeeklyUpdateCargo[]) obj;
		}
		else if (obj instanceof InTopWeeklyUpdateCargo)
		{
			InTopWeeklyUpdateCargo[] cargos = { (InTopWeeklyUpdateCargo) obj };
			return cargos;
		}
		// Returns null for any other input.
		return null;
	}
}
