/*
 * Provides a typed DcOtherProgramsCargo view over the base collection's elements. Rows are loaded
 * by replacing everything with setResults or by appending through setGenericResults, then read
 * back through getResults or by index. The first element doubles as the record that getCargo and
 * setCargo read and write.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcOtherProgramsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcOtherProgramsCargo rows of DC_OTHER_PROGRAMS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcOtherProgramsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcOtherPrograms";
	}

	public DcOtherProgramsCollection()
	{
		super();
	}

	public DcOtherProgramsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcOtherPrograms:";
	}

	public DcOtherProgramsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcOtherProgramsCargo());
		}
		return (DcOtherProgramsCargo) this.get(0);
	}

	/**
	 * Keeps the size unchanged when rows exist: with 4 rows only row 0 is replaced, and the other
	 * 3 stay. On an empty collection the cargo is appended instead.
	 */
	public void setCargo(DcOtherProgramsCargo newCargo)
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
		this.setCargo((DcOtherProgramsCargo) cargo);
	}

	public void setResults(DcOtherProgramsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcOtherProgramsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Does not clear first. If 1 row is held and an array of 2 arrives, the result has 3 rows; a
	 * null or wrongly typed argument leaves the contents as they were.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcOtherProgramsCargo[])
		{
			DcOtherProgramsCargo[] cbArray = (DcOtherProgramsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The result depends on toArray filling this presized array in place, since its return value
	 * is ignored here. A size of 0 yields an empty array, not null.
	 */
	public DcOtherProgramsCargo[] getResults()
	{
		DcOtherProgramsCargo[] cbArray = new DcOtherProgramsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcOtherProgramsCargo getResults(int idx)
	{
		return (DcOtherProgramsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcOtherProgramsCargo[])
		{
			return (DcOtherProgramsCargo[]) obj;
		}
		else if (obj instanceof DcOtherProgramsCargo)
		{
			DcOtherProgramsCargo[] cargos = { (DcOtherProgramsCargo) obj };
			return cargos;
		}
		return null;
	}
}
