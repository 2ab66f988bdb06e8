/*
 * Wraps AbstractCollectionImpl's list with accessors typed to InSolqReportsCargo. getCargo and
 * setCargo share element 0 and create it on first use. setResults reloads the whole list from an
 * array, setGenericResults appends from an untyped argument, and getResults hands the contents
 * back as a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqReportsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSolqReportsCargo rows of IN_SOLQ_REPORTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSolqReportsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSolqReports";
	}

	public InSolqReportsCollection()
	{
		super();
	}

	public InSolqReportsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSolqReports:";
	}

	public InSolqReportsCargo getCargo()
	{
		// A blank cargo is appended when the list is empty, so the cast below always has a stored
		// element.
		if (this.size() == 0)
		{
			this.add(new InSolqReportsCargo());
		}
		return (InSolqReportsCargo) this.get(0);
	}

	public void setCargo(InSolqReportsCargo newCargo)
	{
		// Set needs an existing position, so an empty list gets an add and any other list has only
		// element 0 replaced.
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
		// A cargo of another type makes this cast throw ClassCastException before anything is
		// stored.
		this.setCargo((InSolqReportsCargo) cargo);
	}

	public void setResults(InSolqReportsCargo[] cbArray)
	{
		// Clears before copying so the array is the entire result; an empty array leaves nothing
		// stored.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSolqReportsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replacing, so two calls with a two-element array leave four;
		// non-array arguments are ignored.
		if (obj instanceof InSolqReportsCargo[])
		{
			InSolqReportsCargo[] cbArray = (InSolqReportsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSolqReportsCargo[] getResults()
	{
		InSolqReportsCargo[] cbArray = new InSolqReportsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSolqReportsCargo getResults(int idx)
	{
		return (InSolqReportsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Only reshapes its argument: arrays pass through, a single cargo is wrapped in a
		// one-element array, and other values give null.
		if (obj instanceof InSolqReportsCargo[])
		{
			return (InSolqReportsCargo[]) obj;
		}
		else if (obj instanceof InSolqReportsCargo)
		{
			InSolqReportsCargo[] cargos = { (InSolqReportsCargo) obj };
			return cargos;
		}
		return null;
	}
}
