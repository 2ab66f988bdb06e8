/*
 * Holds result rows as a list of VDcPregnancyDueCargo on AbstractCollectionImpl, casting each
 * element back to that type when read by position. Loading either replaces the list from an array
 * or appends through the untyped setGenericResults. Reads return an array, one row by index, or
 * the cargo at position 0, which doubles as the first row of the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcPregnancyDueCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcPregnancyDueCargo rows of V_DC_PREGNANCY_DUE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcPregnancyDueCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcPregnancyDue";
	}

	public VDcPregnancyDueCollection()
	{
		super();
	}

	public VDcPregnancyDueCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcPregnancyDue:";
	}

	public VDcPregnancyDueCargo getCargo()
	{
		// An empty list first gets a default cargo, so after this call the list holds at least one
		// row.
		if (this.size() == 0)
		{
			this.add(new VDcPregnancyDueCargo());
		}
		return (VDcPregnancyDueCargo) this.get(0);
	}

	public void setCargo(VDcPregnancyDueCargo newCargo)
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
		this.setCargo((VDcPregnancyDueCargo) cargo);
	}

	public void setResults(VDcPregnancyDueCargo[] cbArray)
	{
		// Replacing, not appending: 2 cargos loaded over 6 rows leave 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcPregnancyDueCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Other object types are silently ignored; matching arrays append to the existing rows.
		if (obj instanceof VDcPregnancyDueCargo[])
		{
			VDcPregnancyDueCargo[] cbArray = (VDcPregnancyDueCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcPregnancyDueCargo[] getResults()
	{
		VDcPregnancyDueCargo[] cbArray = new VDcPregnancyDueCargo[this.size()];
		// Relies on toArray writing into this exactly sized array, which is returned.
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcPregnancyDueCargo getResults(int idx)
	{
		return (VDcPregnancyDueCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VDcPregnancyDueCargo[])
		{
			return (VDcPregnancyDueCargo[]) obj;
		}
		else if (obj instanceof VDcPregnancyDueCargo)
		{
			VDcPregnancyDueCargo[] cargos = { (VDcPregnancyDueCargo) obj };
			return cargos;
		}
		// Null lands here because instanceof is false for null.
		return null;
	}
}
