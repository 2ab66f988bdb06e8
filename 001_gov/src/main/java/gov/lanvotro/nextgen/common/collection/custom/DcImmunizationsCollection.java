/*
 * Collects DcImmunizationsCargo objects in the inherited list and exposes them as a single record
 * or as a result set. getCargo and setCargo manage the record, and their AbstractCargo
 * counterparts cast and delegate to them. Result sets are written with setResults or
 * setGenericResults and read with getResults. getRemoteCargos converts input into an array without
 * altering the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcImmunizationsCargo rows of DC_IMMUNIZATIONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcImmunizationsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed key matching this class's qualified name without the Collection suffix, e.g.
	 * ...custom.DcImmunizations for DcImmunizationsCollection.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcImmunizations";
	}

	public DcImmunizationsCollection()
	{
		super();
	}

	public DcImmunizationsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcImmunizations:";
	}

	/**
	 * An empty list gets a blank DcImmunizationsCargo appended before position 0 is read, so this
	 * never returns a missing row but does mutate the collection.
	 */
	public DcImmunizationsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcImmunizationsCargo());
		}
		return (DcImmunizationsCargo) this.get(0);
	}

	public void setCargo(DcImmunizationsCargo newCargo)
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
		this.setCargo((DcImmunizationsCargo) cargo);
	}

	public void setResults(DcImmunizationsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Writes to an existing position, the same call setCargo uses for position 0 once a row
	 * exists; the other loaders grow the list through add instead.
	 */
	public void setResults(int idx, DcImmunizationsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcImmunizationsCargo[])
		{
			DcImmunizationsCargo[] cbArray = (DcImmunizationsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The toArray return value is ignored, so the result depends on toArray filling this exactly
	 * sized array in place; zero rows yield an empty array.
	 */
	public DcImmunizationsCargo[] getResults()
	{
		DcImmunizationsCargo[] cbArray = new DcImmunizationsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcImmunizationsCargo getResults(int idx)
	{
		return (DcImmunizationsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcImmunizationsCargo[])
		{
			return (DcImmunizationsCargo[]) obj;
		}
		else if (obj instanceof DcImmunizationsCargo)
		{
			DcImmunizationsCargo[] cargos = { (DcImmunizationsCargo) obj };
			return cargos;
		}
		return null;
	}
}
