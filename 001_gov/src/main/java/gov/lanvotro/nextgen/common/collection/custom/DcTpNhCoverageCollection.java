/*
 * Presents the inherited collection as a typed list of DcTpNhCoverageCargo rows. setResults
 * replaces all rows, setGenericResults appends, and getResults copies them into a typed array.
 * getCargo and setCargo use position 0 alone, and getCargo creates a blank cargo there when the
 * collection is empty. Both constructors forward to the parent, one with a JDBC connection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcTpNhCoverageCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcTpNhCoverageCargo rows of DC_TP_NH_COVERAGE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcTpNhCoverageCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcTpNhCoverage";
	}

	public DcTpNhCoverageCollection()
	{
		super();
	}

	public DcTpNhCoverageCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcTpNhCoverage:";
	}

	public DcTpNhCoverageCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcTpNhCoverageCargo());
		}
		return (DcTpNhCoverageCargo) this.get(0);
	}

	public void setCargo(DcTpNhCoverageCargo newCargo)
	{
		// Adds when the collection is empty, otherwise overwrites only position 0. With three rows
		// the size stays three.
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
		this.setCargo((DcTpNhCoverageCargo) cargo);
	}

	public void setResults(DcTpNhCoverageCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcTpNhCoverageCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// This keeps existing rows and places the new ones after them. A value that is not this
		// cargo array type, null included, is skipped silently.
		if (obj instanceof DcTpNhCoverageCargo[])
		{
			DcTpNhCoverageCargo[] cbArray = (DcTpNhCoverageCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcTpNhCoverageCargo[] getResults()
	{
		// The array is sized to the row count so toArray fills it in place, since its return value
		// goes unused. No rows yields a zero-length array, not null.
		DcTpNhCoverageCargo[] cbArray = new DcTpNhCoverageCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcTpNhCoverageCargo getResults(int idx)
	{
		return (DcTpNhCoverageCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcTpNhCoverageCargo[])
		{
			return (DcTpNhCoverageCargo[]) obj;
		}
		else if (obj instanceof DcTpNhCoverageCargo)
		{
			DcTpNhCoverageCargo[] cargos = { (DcTpNhCoverageCargo) obj };
			return cargos;
		}
		return null;
	}
}
