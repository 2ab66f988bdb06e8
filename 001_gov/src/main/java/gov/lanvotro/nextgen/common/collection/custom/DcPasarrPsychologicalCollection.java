/*
 * Holds DcPasarrPsychologicalCargo objects in one list with two roles. It is a single-record
 * holder, with position 0 as the record for getCargo and setCargo, and a result set for the
 * results methods. Since the two share storage, call order matters: on an empty instance
 * getResultsSize returns 0 before a getCargo call and 1 after it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrPsychologicalCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPasarrPsychologicalCargo rows of DC_PASARR_PSYCHOLOGICAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPasarrPsychologicalCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a fixed name made of the package and the record name without the Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPasarrPsychological";
	}

	public DcPasarrPsychologicalCollection()
	{
		super();
	}

	public DcPasarrPsychologicalCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPasarrPsychological:";
	}

	public DcPasarrPsychologicalCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcPasarrPsychologicalCargo());
		}
		return (DcPasarrPsychologicalCargo) this.get(0);
	}

	public void setCargo(DcPasarrPsychologicalCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only row 0 is overwritten; on a list of three rows the size stays three.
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
		this.setCargo((DcPasarrPsychologicalCargo) cargo);
	}

	public void setResults(DcPasarrPsychologicalCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPasarrPsychologicalCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to the existing rows instead of clearing them, unlike setResults; an argument of
	 * another type, null included, leaves the list as it is.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPasarrPsychologicalCargo[])
		{
			DcPasarrPsychologicalCargo[] cbArray = (DcPasarrPsychologicalCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPasarrPsychologicalCargo[] getResults()
	{
		DcPasarrPsychologicalCargo[] cbArray = new DcPasarrPsychologicalCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPasarrPsychologicalCargo getResults(int idx)
	{
		return (DcPasarrPsychologicalCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPasarrPsychologicalCargo[])
		{
			return (DcPasarrPsychologicalCargo[]) obj;
		}
		else if (obj instanceof DcPasarrPsychologicalCargo)
		{
			// A lone cargo becomes a one-element array, while an array argument is returned as the
			// same instance, not copied.
			DcPasarrPsychologicalCargo[] cargos = { (DcPasarrPsychologicalCargo) obj };
			return cargos;
		}
		return null;
	}
}
