/*
 * Holds unit program cargo rows behind typed accessors on the inherited collection. getCargo and
 * setCargo share position 0 as the current record, and the abstract-cargo pair forwards to them.
 * The setResults and getResults overloads load, export or address individual rows. getRemoteCargos
 * converts a single cargo or an array into an array without touching the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoUnitProgramsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoUnitProgramsCargo rows of MO_UNIT_PROGRAMS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoUnitProgramsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoUnitPrograms";
	}

	public MoUnitProgramsCollection()
	{
		super();
	}

	public MoUnitProgramsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoUnitPrograms:";
	}

	public MoUnitProgramsCargo getCargo()
	{
		// An empty collection gets a new blank cargo appended, so this read can add a row.
		if (this.size() == 0)
		{
			this.add(new MoUnitProgramsCargo());
		}
		return (MoUnitProgramsCargo) this.get(0);
	}

	public void setCargo(MoUnitProgramsCargo newCargo)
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
		this.setCargo((MoUnitProgramsCargo) cargo);
	}

	public void setResults(MoUnitProgramsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoUnitProgramsCargo cb)
	{
		// Replacement goes through the inherited set, so the row count stays the same and idx must
		// already be a held position.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing. A single cargo, a null, or another type's array is ignored.
		if (obj instanceof MoUnitProgramsCargo[])
		{
			MoUnitProgramsCargo[] cbArray = (MoUnitProgramsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoUnitProgramsCargo[] getResults()
	{
		MoUnitProgramsCargo[] cbArray = new MoUnitProgramsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoUnitProgramsCargo getResults(int idx)
	{
		return (MoUnitProgramsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoUnitProgramsCargo[])
		{
			return (MoUnitProgramsCargo[]) obj;
		}
		else if (obj instanceof MoUnitProgramsCargo)
		{
			MoUnitProgramsCargo[] cargos = { (MoUnitProgramsCargo) obj };
			return cargos;
		}
		// Null is returned when the argument is neither this cargo type nor its array.
		return null;
	}
}
