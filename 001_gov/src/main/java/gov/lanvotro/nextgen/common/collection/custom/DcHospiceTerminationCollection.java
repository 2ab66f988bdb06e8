/*
 * Wraps DcHospiceTerminationCargo objects in the inherited list so callers can use it as a single
 * record or as a result set. Single-record access goes through getCargo and setCargo, with the
 * AbstractCargo forms casting and delegating. Result sets are loaded by setResults or
 * setGenericResults and read back by getResults. getRemoteCargos only converts its argument into
 * an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcHospiceTerminationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcHospiceTerminationCargo rows of DC_HOSPICE_TERMINATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcHospiceTerminationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcHospiceTermination";
	}

	public DcHospiceTerminationCollection()
	{
		super();
	}

	public DcHospiceTerminationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcHospiceTermination:";
	}

	public DcHospiceTerminationCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcHospiceTerminationCargo());
		}
		return (DcHospiceTerminationCargo) this.get(0);
	}

	/**
	 * Adds when the list is empty and otherwise overwrites position 0, so later rows from a loaded
	 * result set survive; e.g. two rows stay two rows.
	 */
	public void setCargo(DcHospiceTerminationCargo newCargo)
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
		this.setCargo((DcHospiceTerminationCargo) cargo);
	}

	public void setResults(DcHospiceTerminationCargo[] cbArray)
	{
		// Emptying the list before the loop means an array of length 0 leaves no rows at all,
		// including any cargo that getCargo had created.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcHospiceTerminationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcHospiceTerminationCargo[])
		{
			DcHospiceTerminationCargo[] cbArray = (DcHospiceTerminationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcHospiceTerminationCargo[] getResults()
	{
		DcHospiceTerminationCargo[] cbArray = new DcHospiceTerminationCargo[this.size()];
		// The array is sized to the current row count and the return value of toArray is
		// discarded, so the result depends on toArray filling this array in place; an empty list
		// gives a zero-length array.
		this.toArray(cbArray);
		return cbArray;
	}

	public DcHospiceTerminationCargo getResults(int idx)
	{
		return (DcHospiceTerminationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcHospiceTerminationCargo[])
		{
			return (DcHospiceTerminationCargo[]) obj;
		}
		else if (obj instanceof DcHospiceTerminationCargo)
		{
			DcHospiceTerminationCargo[] cargos = { (DcHospiceTerminationCargo) obj };
			return cargos;
		}
		return null;
	}
}
