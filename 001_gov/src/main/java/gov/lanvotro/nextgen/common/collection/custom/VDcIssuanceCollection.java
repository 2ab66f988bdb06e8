/*
 * Holds result rows as a list of VDcIssuanceCargo over AbstractCollectionImpl, casting elements
 * back to that type on each typed read. Callers fill it from an array or through the untyped
 * setGenericResults. They read it as an array, by index, or as the cargo at position 0, which is
 * also the first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIssuanceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcIssuanceCargo rows of V_DC_ISSUANCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcIssuanceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcIssuance";
	}

	public VDcIssuanceCollection()
	{
		super();
	}

	public VDcIssuanceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcIssuance:";
	}

	public VDcIssuanceCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VDcIssuanceCargo());
		}
		return (VDcIssuanceCargo) this.get(0);
	}

	public void setCargo(VDcIssuanceCargo newCargo)
	{
		// Adds when empty; otherwise it overwrites position 0 and keeps the rest, so the size
		// stays the same.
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
		this.setCargo((VDcIssuanceCargo) cargo);
	}

	public void setResults(VDcIssuanceCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcIssuanceCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear here: 2 stored rows plus a 3-element array make 5; anything else is ignored.
		if (obj instanceof VDcIssuanceCargo[])
		{
			VDcIssuanceCargo[] cbArray = (VDcIssuanceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcIssuanceCargo[] getResults()
	{
		VDcIssuanceCargo[] cbArray = new VDcIssuanceCargo[this.size()];
		// Sized to the current count so that toArray fills this same array, which is then
		// returned.
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcIssuanceCargo getResults(int idx)
	{
		return (VDcIssuanceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VDcIssuanceCargo[])
		{
			return (VDcIssuanceCargo[]) obj;
		}
		else if (obj instanceof VDcIssuanceCargo)
		{
			VDcIssuanceCargo[] cargos = { (VDcIssuanceCargo) obj };
			return cargos;
		}
		// Also reached when obj is null.
		return null;
	}
}
