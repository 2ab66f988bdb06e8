/*
 * Keeps CrProgramsCargo rows in list order so callers can load a whole batch, read it back as a
 * typed array, or treat the first row as a lone cargo. setResults and setGenericResults fill the
 * list, and getResults and getResultsSize read it. getCargo, setCargo and the AbstractCargo pair
 * all go through index 0, so a write on one path changes what the other returns.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CrProgramsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CrProgramsCargo rows of CR_PROGRAMS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CrProgramsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CrPrograms";
	}

	public CrProgramsCollection()
	{
		super();
	}

	public CrProgramsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CrPrograms:";
	}

	public CrProgramsCargo getCargo()
	{
		// Reading from an empty collection adds a blank cargo, so the size goes from 0 to 1 as a
		// side effect of this getter.
		if (this.size() == 0)
		{
			this.add(new CrProgramsCargo());
		}
		return (CrProgramsCargo) this.get(0);
	}

	/**
	 * With three rows, only row 0 is replaced and the size stays 3; an empty collection grows to
	 * one row instead.
	 */
	public void setCargo(CrProgramsCargo newCargo)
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
		this.setCargo((CrProgramsCargo) cargo);
	}

	public void setResults(CrProgramsCargo[] cbArray)
	{
		// Clearing first makes this a replace, not an append; a null array empties the list before
		// the length read throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CrProgramsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CrProgramsCargo[])
		{
			CrProgramsCargo[] cbArray = (CrProgramsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CrProgramsCargo[] getResults()
	{
		CrProgramsCargo[] cbArray = new CrProgramsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CrProgramsCargo getResults(int idx)
	{
		return (CrProgramsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CrProgramsCargo[])
		{
			return (CrProgramsCargo[]) obj;
		}
		else if (obj instanceof CrProgramsCargo)
		{
			CrProgramsCargo[] cargos = { (CrProgramsCargo) obj };
			return cargos;
		}
		return null;
	}
}
