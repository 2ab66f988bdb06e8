/*
 * Holds DcSsiCargo objects and converts between typed arrays and the inherited collection, with
 * all single-cargo access, typed or through AbstractCargo, going to index 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSsiCargo rows of DC_SSI. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSsiCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSsi";
	}

	public DcSsiCollection()
	{
		super();
	}

	public DcSsiCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSsi:";
	}

	public DcSsiCargo getCargo()
	{
		// A read on an empty collection adds a blank cargo, so the size goes from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcSsiCargo());
		}
		return (DcSsiCargo) this.get(0);
	}

	public void setCargo(DcSsiCargo newCargo)
	{
		// Adds when empty and overwrites index 0 otherwise; elements beyond index 0 stay.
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
		this.setCargo((DcSsiCargo) cargo);
	}

	public void setResults(DcSsiCargo[] cbArray)
	{
		// Clearing first means three old rows and a one-element array leave one row; a null array
		// throws only after the clear.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSsiCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to existing rows and ignores any argument that is not a DcSsiCargo array.
		if (obj instanceof DcSsiCargo[])
		{
			DcSsiCargo[] cbArray = (DcSsiCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSsiCargo[] getResults()
	{
		DcSsiCargo[] cbArray = new DcSsiCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSsiCargo getResults(int idx)
	{
		return (DcSsiCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array passes through as the same reference; a single cargo is wrapped in a
		// one-element array; null and other types yield null.
		if (obj instanceof DcSsiCargo[])
		{
			return (DcSsiCargo[]) obj;
		}
		else if (obj instanceof DcSsiCargo)
		{
			DcSsiCargo[] cargos = { (DcSsiCargo) obj };
			return cargos;
		}
		return null;
	}
}
